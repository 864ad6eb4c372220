/*
 * Adapts one CompletableFuture to both the synchronous and the asynchronous start contexts, so a
 * service can finish with a value, finish without one, or fail. Every call settles the same
 * started future, and because such a future settles only once, calls after the first change
 * nothing.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.AsyncVoidStartContext;

import java.util.concurrent.CompletableFuture;

/**
 * The context of a starting service: the StartContext of onStart and either async context of
 * onStartAsync, over the future that an async service completes, from any thread, once it has
 * started.
 */
final class StartContextImpl implements AsyncStartContext<Object>, AsyncVoidStartContext {
    final CompletableFuture<Object> started = new CompletableFuture<>();

    @Override
    public void complete(final Object value) {
        started.complete(value);
    }

    @Override
    public void complete() {
        started.complete(null);
    }

    @Override
    public void fail(final Throwable cause) {
        started.completeExceptionally(cause);
    }
}
