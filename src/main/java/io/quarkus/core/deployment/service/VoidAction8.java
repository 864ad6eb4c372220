package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 8 parameters.
 *
 * @param <P1> the type of the first parameter
 * @param <P2> the type of the second parameter
 * @param <P3> the type of the third parameter
 * @param <P4> the type of the fourth parameter
 * @param <P5> the type of the fifth parameter
 * @param <P6> the type of the sixth parameter
 * @param <P7> the type of the seventh parameter
 * @param <P8> the type of the eighth parameter
 * @see VoidServiceBuilder7
 */
public interface VoidAction8<P1, P2, P3, P4, P5, P6, P7, P8> extends Serializable {
    /**
     * Arguments are positional, so same-typed parameters can be swapped silently. Checked
     * exceptions may escape, and lambdas serialize only when their captures do.
     */
    void run(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6, P7 arg7, P8 arg8) throws Exception;
}
