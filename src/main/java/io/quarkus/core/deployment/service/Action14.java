/*
 * Declares a fourteen-argument start action that returns the service value. Because it extends
 * Serializable, a lambda targeting it is serializable.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * ServiceBuilder13 uses this type with StartContext as P1, followed by thirteen dependencies,
 * fourteen arguments in all.
 */
public interface Action14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> extends Serializable {
    T run(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6, P7 arg7, P8 arg8, P9 arg9, P10 arg10, P11 arg11,
            P12 arg12, P13 arg13, P14 arg14)
            throws Exception;
}
