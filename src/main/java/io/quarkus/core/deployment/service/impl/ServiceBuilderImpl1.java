/*
 * Typed front for a service being built that already has one injected parameter, P1. Dependency
 * calls record on the shared ServiceBuilderImpl and return a ServiceBuilderImpl2 that keeps P1
 * first and adds the new type as P2. Ordering calls return this same wrapper. The chain ends with
 * onStart or onStartAsync, whose actions receive P1 after the context.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action2;
import io.quarkus.core.deployment.service.ServiceBuilder1;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl1<T, P1> implements ServiceBuilder1<T, P1> {
    /**
     * This is the same builder the preceding ServiceBuilderImpl0 held, so constraints added here
     * and earlier all land on one service.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl1(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    // Require dependency

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, P2> require(final Class<P2> type) {
        // Parameters stay in declaration order. For example, require(A.class) then
        // require(B.class) gives ServiceBuilderImpl2<T, A, B>, and the action takes A before B.
        sbi.require(type);
        return new ServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, P2> require(final Class<P2> type, final String qualifier) {
        sbi.require(type, qualifier);
        return new ServiceBuilderImpl2<>(sbi);
    }

    // Request optional dependency

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, Optional<P2>> request(final Class<P2> type) {
        // Only the type marks P2 as Optional; sbi gets the plain Class and qualifier.
        sbi.request(type);
        return new ServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, Optional<P2>> request(final Class<P2> type, final String qualifier) {
        sbi.request(type, qualifier);
        return new ServiceBuilderImpl2<>(sbi);
    }

    // Consume all

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, Map<String, P2>> consumeAll(final Class<P2> type) {
        // The new parameter is typed as a Map of String to P2; the wildcard overloads pass their
        // filter to sbi as given.
        sbi.consumeAll(type);
        return new ServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, Map<String, P2>> consumeAll(final Class<P2> type, final String wildcard) {
        sbi.consumeAll(type, wildcard);
        return new ServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> ServiceBuilderImpl2<T, P1, Map<String, P2>> consumeAll(final Class<P2> type, final List<String> wildcardParts) {
        sbi.consumeAll(type, wildcardParts);
        return new ServiceBuilderImpl2<>(sbi);
    }

    // Only-after and before return the same type

    @Override
    public ServiceBuilderImpl1<T, P1> after(final Enum<?> phase) {
        // Ordering does not change the parameter list, so P1 is kept and this wrapper is returned.
        sbi.after(phase);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> before(final Enum<?> phase) {
        sbi.before(phase);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl1<T, P1> afterBuildItem(final Class<? extends BuildItem> itemClass) {
        sbi.afterBuildItem(itemClass);
        return this;
    }

    @Override
    public ServiceBuilder1<Optional<T>, P1> optional() {
        // After sbi records the change, the raw cast reuses this object, turning T into
        // Optional<T> in the type while P1 stays as it was.
        sbi.markOptional();
        return (ServiceBuilder1) this;
    }

    @Override
    public void onStart(final Action2<T, StartContext, P1> target) {
        // The false flag selects the synchronous form: the action gets the StartContext and the P1
        // value and returns T.
        sbi.doAction(target, false);
    }

    @Override
    public void onStartAsync(final Action2<Void, AsyncStartContext<T>, P1> target) {
        // The true flag selects the asynchronous form: the action returns Void and delivers T
        // through AsyncStartContext<T>, still receiving P1.
        sbi.doAction(target, true);
    }
}
