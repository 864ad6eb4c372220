package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 5 parameters.
 *
 * @param <P1> the type of the first parameter
 * @param <P2> the type of the second parameter
 * @param <P3> the type of the third parameter
 * @param <P4> the type of the fourth parameter
 * @param <P5> the type of the fifth parameter
 * @see VoidServiceBuilder4
 */
public interface VoidAction5<P1, P2, P3, P4, P5> extends Serializable {
    /**
     * Arguments are positional: two parameters of the same type can be swapped without any compile
     * error.
     */
    void run(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5) throws Exception;
}
