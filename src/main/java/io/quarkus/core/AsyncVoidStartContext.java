/*
 * Declares the callbacks an asynchronous void start uses to report that it finished or failed.
 */
package io.quarkus.core;

/**
 * The context of a void service started by onStartAsync. The service has started once complete
 * is called, from any thread, also after the action has returned.
 */
public interface AsyncVoidStartContext extends StartContext {
    void complete();

    void fail(Throwable cause);
}
