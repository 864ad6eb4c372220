/*
 * Typed front for a service being built that has no injected parameters yet. Each call records its
 * constraint or dependency on the shared ServiceBuilderImpl and returns a wrapper whose generic
 * type tracks what the start action will receive. Ordering calls (after, before, afterBuildItem,
 * atPhase) return this same object. Dependency calls (require, request, consumeAll) return a new
 * ServiceBuilderImpl1 that wraps the same sbi. A chain ends with onStart or onStartAsync on its
 * last wrapper, and every wrapper along it shares one builder's state.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.Phase;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action1;
import io.quarkus.core.deployment.service.ServiceBuilder0;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl0<T> implements ServiceBuilder0<T> {
    /**
     * Every wrapper in the chain writes to this one builder; the wrapper holds no other state, so
     * it only adds compile-time typing.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl0(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    // Require dependency

    @Override
    public <P1> ServiceBuilderImpl1<T, P1> require(final Class<P1> type) {
        // The dependency is recorded before the next wrapper is made. For example,
        // require(String.class) yields ServiceBuilderImpl1<T, String>, so the start action gains a
        // String argument. This wrapper still points at the same sbi, so later calls on it also
        // affect this service.
        sbi.require(type);
        return new ServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> ServiceBuilderImpl1<T, P1> require(final Class<P1> type, final String qualifier) {
        sbi.require(type, qualifier);
        return new ServiceBuilderImpl1<>(sbi);
    }

    // Request optional dependency

    @Override
    public <P1> ServiceBuilderImpl1<T, Optional<P1>> request(final Class<P1> type) {
        // Optional appears only in the returned type; sbi receives the plain Class, and the start
        // action's parameter is typed as Optional<P1>.
        sbi.request(type);
        return new ServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> ServiceBuilderImpl1<T, Optional<P1>> request(final Class<P1> type, final String qualifier) {
        sbi.request(type, qualifier);
        return new ServiceBuilderImpl1<>(sbi);
    }

    // Consume all

    @Override
    public <P1> ServiceBuilderImpl1<T, Map<String, P1>> consumeAll(final Class<P1> type) {
        // Collected instances are typed as a Map keyed by String; the wildcard overloads below
        // hand their name filter to sbi unchanged.
        sbi.consumeAll(type);
        return new ServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> ServiceBuilderImpl1<T, Map<String, P1>> consumeAll(final Class<P1> type, final String wildcard) {
        sbi.consumeAll(type, wildcard);
        return new ServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> ServiceBuilderImpl1<T, Map<String, P1>> consumeAll(final Class<P1> type, final List<String> wildcardParts) {
        sbi.consumeAll(type, wildcardParts);
        return new ServiceBuilderImpl1<>(sbi);
    }

    // Only-after and before constraints

    @Override
    public ServiceBuilderImpl0<T> after(final Enum<?> phase) {
        // Ordering constraints add no start-action parameter, so the type stays the same and this
        // wrapper is returned for further chaining.
        sbi.after(phase);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> before(final Enum<?> phase) {
        sbi.before(phase);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> afterBuildItem(final Class<? extends BuildItem> itemClass) {
        sbi.afterBuildItem(itemClass);
        return this;
    }

    @Override
    public ServiceBuilderImpl0<T> atPhase(final Phase phase) {
        sbi.atPhase(phase);
        return this;
    }

    @Override
    public ServiceBuilder0<Optional<T>> optional() {
        // The state change is recorded on sbi first. The raw cast then reuses this same object,
        // with only its static type changed from T to Optional<T>.
        sbi.markOptional();
        return (ServiceBuilder0) this;
    }

    @Override
    public void onStart(final Action1<T, StartContext> target) {
        // The false flag tells sbi the target is synchronous. The action receives a StartContext
        // and yields the T value directly.
        sbi.doAction(target, false);
    }

    @Override
    public void onStartAsync(final Action1<Void, AsyncStartContext<T>> target) {
        // The true flag marks the asynchronous form. The action returns Void and supplies T
        // through the AsyncStartContext<T>.
        sbi.doAction(target, true);
    }
}
