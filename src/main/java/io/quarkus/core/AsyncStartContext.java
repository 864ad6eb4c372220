/*
 * Declares the two callbacks through which an asynchronous typed start reports its value or its
 * failure.
 */
package io.quarkus.core;

/**
 * The context of a typed service started by onStartAsync. The service has started once complete
 * is called, from any thread, also after the action has returned.
 *
 * @param <T> the type of the service's value
 */
public interface AsyncStartContext<T> extends StartContext {
    void complete(T value);

    void fail(Throwable cause);
}
