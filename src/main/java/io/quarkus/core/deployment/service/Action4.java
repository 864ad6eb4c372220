/*
 * Serializable four-argument callback returning T or throwing any Exception.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action4<T, P1, P2, P3, P4> extends Serializable {
    T run(P1 arg1, P2 arg2, P3 arg3, P4 arg4) throws Exception;
}
