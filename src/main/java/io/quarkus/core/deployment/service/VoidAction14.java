package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 14 parameters.
 *
 * @param <P1> the type of the first parameter
 * @param <P2> the type of the second parameter
 * @param <P3> the type of the third parameter
 * @param <P4> the type of the fourth parameter
 * @param <P5> the type of the fifth parameter
 * @param <P6> the type of the sixth parameter
 * @param <P7> the type of the seventh parameter
 * @param <P8> the type of the eighth parameter
 * @param <P9> the type of the ninth parameter
 * @param <P10> the type of the tenth parameter
 * @param <P11> the type of the eleventh parameter
 * @param <P12> the type of the twelfth parameter
 * @param <P13> the type of the thirteenth parameter
 * @param <P14> the type of the fourteenth parameter
 * @see VoidServiceBuilder13
 */
public interface VoidAction14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> extends Serializable {
    /**
     * VoidServiceBuilder13 passes the start context as arg1, then its dependencies in
     * declaration order. Checked exceptions may escape run.
     */
    void run(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6, P7 arg7, P8 arg8, P9 arg9, P10 arg10, P11 arg11, P12 arg12,
            P13 arg13, P14 arg14) throws Exception;
}
