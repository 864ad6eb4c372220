/*
 * Serializable callback with no arguments that yields a T or throws any Exception.
 */
package io.quarkus.core.deployment.service;

import java.io.Serializable;

public interface Action0<T> extends Serializable {
    T run() throws Exception;
}
