/*
 * Typed stage of the fluent service builder with eight declared inputs, P1 to P8, and a service
 * type T. Its methods carry no logic beyond forwarding to a single ServiceBuilderImpl that the
 * whole chain shares, so changes through any stage land in the same builder. Adding an input via
 * require, request or consumeAll returns a ServiceBuilderImpl9 on that builder, widening the type
 * list by one. Calls to after, before and afterBuildItem return this. onStart or onStartAsync ends
 * the chain with an action whose inputs follow the order in which they were added.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action9;
import io.quarkus.core.deployment.service.ServiceBuilder8;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8>
        implements ServiceBuilder8<T, P1, P2, P3, P4, P5, P6, P7, P8> {
    /**
     * Same reference as in every other stage of this chain; this class only fixes the generic
     * types applied to it.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Receives the shared builder as is; nothing is copied.
     */
    public ServiceBuilderImpl8(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Adds a mandatory ninth input typed P9 in the returned stage, which the start action takes
     * after P8.
     */
    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> require(final Class<P9> type) {
        sbi.require(type);
        return new ServiceBuilderImpl9<>(sbi);
    }

    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> require(final Class<P9> type,
            final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl9<>(sbi);
    }

    /**
     * The ninth slot is typed Optional<P9>; for example request(Qux.class) here makes the later
     * action's last input Optional<Qux>.
     */
    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, Optional<P9>> request(final Class<P9> type) {
        sbi.request(type);
        return new ServiceBuilderImpl9<>(sbi);
    }

    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, Optional<P9>> request(final Class<P9> type,
            final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl9<>(sbi);
    }

    /**
     * All three consumeAll overloads make the ninth slot Map<String, P9> and differ only in the
     * name data passed on.
     */
    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(final Class<P9> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl9<>(sbi);
    }

    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(final Class<P9> type,
            final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl9<>(sbi);
    }

    public <P9> ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(final Class<P9> type,
            final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl9<>(sbi);
    }

    /**
     * These calls only forward an ordering constraint, so they return this stage with the same
     * eight inputs.
     */
    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> after(final String name) {
        sbi.after(name);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> before(final String name) {
        sbi.before(name);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Keeps arity eight and returns this, as the ordering calls do.
     */
    public ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Marks the service optional on the shared builder and returns this same object viewed with
     * Optional<T> as its service type; erasure makes the cast a compile-time change only.
     */
    public ServiceBuilder8<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8> optional() {
        sbi.markOptional();
        return (ServiceBuilder8<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8>) this;
    }

    /**
     * Synchronous end of the chain: an Action9 over T, a StartContext and the eight inputs, passed
     * to doAction with false.
     */
    public void onStart(final Action9<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8> action) {
        sbi.doAction(action, false);
    }

    /**
     * Asynchronous end of the chain: the result type is Void, T is reached through
     * AsyncStartContext<T>, and doAction receives true.
     */
    public void onStartAsync(final Action9<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8> action) {
        sbi.doAction(action, true);
    }
}
