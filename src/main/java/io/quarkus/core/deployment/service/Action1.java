/*
 * One-argument serializable callback; ServiceBuilder0.onStart takes one whose argument is the
 * StartContext.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action1<T, P1> extends Serializable {
    T run(P1 arg1) throws Exception;
}
