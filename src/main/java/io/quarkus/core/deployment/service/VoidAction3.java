package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 3 parameters.
 *
 * @param <P1> the type of the first parameter
 * @param <P2> the type of the second parameter
 * @param <P3> the type of the third parameter
 * @see VoidServiceBuilder2
 */
public interface VoidAction3<P1, P2, P3> extends Serializable {
    /**
     * Declared to throw Exception, so checked failures leave the callback without wrapping.
     */
    void run(P1 arg1, P2 arg2, P3 arg3) throws Exception;
}
