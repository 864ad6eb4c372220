package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 4 parameters.
 *
 * @param <P1> the type of the first parameter
 * @param <P2> the type of the second parameter
 * @param <P3> the type of the third parameter
 * @param <P4> the type of the fourth parameter
 * @see VoidServiceBuilder3
 */
public interface VoidAction4<P1, P2, P3, P4> extends Serializable {
    /**
     * Extends Serializable, so lambdas implementing it serialize only when every captured value
     * does.
     */
    void run(P1 arg1, P2 arg2, P3 arg3, P4 arg4) throws Exception;
}
