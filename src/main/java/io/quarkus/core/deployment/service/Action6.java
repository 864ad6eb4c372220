/*
 * Serializable six-argument callback; a lambda for it serializes only if its captured values can.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action6<T, P1, P2, P3, P4, P5, P6> extends Serializable {
    T run(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6) throws Exception;
}
