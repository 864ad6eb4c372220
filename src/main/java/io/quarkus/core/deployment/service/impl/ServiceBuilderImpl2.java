/*
 * Fluent-builder stage with two dependency types, P1 and P2, whose methods all forward to one
 * shared ServiceBuilderImpl. Adding a dependency records it on sbi and moves to a
 * ServiceBuilderImpl3 around the same sbi, while after, before and afterBuildItem stay on this
 * stage. onStart or onStartAsync finish by passing an action typed with P1 and P2 to sbi.doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action3;
import io.quarkus.core.deployment.service.ServiceBuilder2;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl2<T, P1, P2> implements ServiceBuilder2<T, P1, P2> {
    /**
     * Holds the builder that accumulates all recorded calls; this wrapper adds only compile-time
     * types.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Keeps the given builder as is, so this stage and the one that produced it write to one
     * object.
     */
    public ServiceBuilderImpl2(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Worked example: on a ServiceBuilderImpl2<T, A, B>, require(C.class) returns
     * ServiceBuilderImpl3<T, A, B, C>, so onStart there expects an Action4 with C as its last
     * type.
     */
    public <P3> ServiceBuilderImpl3<T, P1, P2, P3> require(final Class<P3> type) {
        sbi.require(type);
        return new ServiceBuilderImpl3<>(sbi);
    }

    public <P3> ServiceBuilderImpl3<T, P1, P2, P3> require(final Class<P3> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl3<>(sbi);
    }

    /**
     * request wraps the added type in Optional, so the stage after request(C.class) has
     * Optional<C> as P3.
     */
    public <P3> ServiceBuilderImpl3<T, P1, P2, Optional<P3>> request(final Class<P3> type) {
        sbi.request(type);
        return new ServiceBuilderImpl3<>(sbi);
    }

    public <P3> ServiceBuilderImpl3<T, P1, P2, Optional<P3>> request(final Class<P3> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl3<>(sbi);
    }

    /**
     * consumeAll adds Map<String, P3> as the next type; the overloads pass nothing, one name part
     * or a list of name parts on to sbi.
     */
    public <P3> ServiceBuilderImpl3<T, P1, P2, Map<String, P3>> consumeAll(final Class<P3> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl3<>(sbi);
    }

    public <P3> ServiceBuilderImpl3<T, P1, P2, Map<String, P3>> consumeAll(final Class<P3> type, final String namePart) {
        sbi.consumeAll(type, namePart);
        return new ServiceBuilderImpl3<>(sbi);
    }

    public <P3> ServiceBuilderImpl3<T, P1, P2, Map<String, P3>> consumeAll(final Class<P3> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl3<>(sbi);
    }

    /**
     * These calls record on sbi and return this, so any number of them can be chained without
     * changing the type list.
     */
    public ServiceBuilderImpl2<T, P1, P2> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> after(final String part) {
        sbi.after(part);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> after(final Class<?> type, final String namePart) {
        sbi.after(type, namePart);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> before(final String part) {
        sbi.before(part);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> before(final Class<?> type, final String namePart) {
        sbi.before(type, namePart);
        return this;
    }

    public ServiceBuilderImpl2<T, P1, P2> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Same pattern for a build-item class: it is recorded through sbi.afterBuildItem and the stage
     * is unchanged.
     */
    public ServiceBuilderImpl2<T, P1, P2> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The unchecked cast only re-types this so that T reads as Optional<T>; no new object is made.
     */
    public ServiceBuilder2<Optional<T>, P1, P2> optional() {
        sbi.markOptional();
        return (ServiceBuilder2<Optional<T>, P1, P2>) this;
    }

    public void onStart(final Action3<T, StartContext, P1, P2> action) {
        sbi.doAction(action, false);
    }

    /**
     * Unlike onStart, which passes false, this passes true and takes an action whose result type
     * is Void and whose context is AsyncStartContext<T>.
     */
    public void onStartAsync(final Action3<Void, AsyncStartContext<T>, P1, P2> action) {
        sbi.doAction(action, true);
    }
}
