/*
 * Four-dependency stage of the typed builder, a thin wrapper whose every method delegates to one
 * ServiceBuilderImpl. Each dependency call records on sbi and returns a ServiceBuilderImpl5
 * wrapping the same sbi, so types accumulate across wrappers while state accumulates in sbi alone.
 * The after and before calls return this, optional() re-types this with Optional<T>, and onStart
 * or onStartAsync pass the final action to sbi.doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action5;
import io.quarkus.core.deployment.service.ServiceBuilder4;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl4<T, P1, P2, P3, P4> implements ServiceBuilder4<T, P1, P2, P3, P4> {
    /**
     * The single piece of state; final, and set only by the constructor.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * ServiceBuilderImpl3 calls this with its own sbi, so nothing recorded earlier is lost when
     * moving to this stage.
     */
    public ServiceBuilderImpl4(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Both require overloads append the bare type as P5; the name, when given, goes only to sbi.
     */
    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> require(final Class<P5> type) {
        sbi.require(type);
        return new ServiceBuilderImpl5<>(sbi);
    }

    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> require(final Class<P5> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl5<>(sbi);
    }

    /**
     * Example: request(Integer.class) turns ServiceBuilderImpl4<T, P1, P2, P3, P4> into
     * ServiceBuilderImpl5<T, P1, P2, P3, P4, Optional<Integer>>.
     */
    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, Optional<P5>> request(final Class<P5> type) {
        sbi.request(type);
        return new ServiceBuilderImpl5<>(sbi);
    }

    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, Optional<P5>> request(final Class<P5> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl5<>(sbi);
    }

    /**
     * Each consumeAll overload appends Map<String, P5> as the new type.
     */
    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, Map<String, P5>> consumeAll(final Class<P5> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl5<>(sbi);
    }

    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, Map<String, P5>> consumeAll(final Class<P5> type, final String namePart) {
        sbi.consumeAll(type, namePart);
        return new ServiceBuilderImpl5<>(sbi);
    }

    public <P5> ServiceBuilderImpl5<T, P1, P2, P3, P4, Map<String, P5>> consumeAll(final Class<P5> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl5<>(sbi);
    }

    /**
     * These calls keep the same type list and return this for chaining.
     */
    public ServiceBuilderImpl4<T, P1, P2, P3, P4> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> after(final String part) {
        sbi.after(part);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> after(final Class<?> type, final String namePart) {
        sbi.after(type, namePart);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> before(final String part) {
        sbi.before(part);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> before(final Class<?> type, final String namePart) {
        sbi.before(type, namePart);
        return this;
    }

    public ServiceBuilderImpl4<T, P1, P2, P3, P4> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Records the build-item class through sbi.afterBuildItem; again the stage is returned
     * unchanged.
     */
    public ServiceBuilderImpl4<T, P1, P2, P3, P4> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Returns this under the ServiceBuilder4 interface with T replaced by Optional<T>; only the
     * static type changes.
     */
    public ServiceBuilder4<Optional<T>, P1, P2, P3, P4> optional() {
        sbi.markOptional();
        return (ServiceBuilder4<Optional<T>, P1, P2, P3, P4>) this;
    }

    /**
     * Synchronous start: passes false to doAction with an action whose result is T and whose
     * context is StartContext.
     */
    public void onStart(final Action5<T, StartContext, P1, P2, P3, P4> action) {
        sbi.doAction(action, false);
    }

    /**
     * Asynchronous start: passes true, and the action's own result type is Void while T is carried
     * by AsyncStartContext<T>.
     */
    public void onStartAsync(final Action5<Void, AsyncStartContext<T>, P1, P2, P3, P4> action) {
        sbi.doAction(action, true);
    }
}
