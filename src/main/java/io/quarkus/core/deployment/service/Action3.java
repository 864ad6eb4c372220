/*
 * Serializable three-argument callback returning T or throwing any Exception.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action3<T, P1, P2, P3> extends Serializable {
    T run(P1 arg1, P2 arg2, P3 arg3) throws Exception;
}
