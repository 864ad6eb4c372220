package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 2 parameters.
 *
 * @param <P1> the type of the first parameter
 * @param <P2> the type of the second parameter
 * @see VoidServiceBuilder1
 */
public interface VoidAction2<P1, P2> extends Serializable {
    /**
     * VoidServiceBuilder1 passes the start context as arg1 and its single dependency as arg2.
     */
    void run(P1 arg1, P2 arg2) throws Exception;
}
