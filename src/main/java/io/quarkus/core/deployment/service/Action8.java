/*
 * Serializable eight-argument callback whose run returns T or throws any checked Exception.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action8<T, P1, P2, P3, P4, P5, P6, P7, P8> extends Serializable {
    T run(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6, P7 arg7, P8 arg8) throws Exception;
}
