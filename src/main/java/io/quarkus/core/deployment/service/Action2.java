/*
 * Two-argument serializable callback; ServiceBuilder1 start actions receive the context, then P1.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action2<T, P1, P2> extends Serializable {
    T run(P1 arg1, P2 arg2) throws Exception;
}
