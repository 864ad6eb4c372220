/*
 * Wraps a shared ServiceBuilderImpl for a service typed T that already has nine declared
 * dependencies, P1 to P9, in the order they were added. Each require, request or consumeAll call
 * records the new dependency on that builder and returns a ServiceBuilderImpl10 over the same
 * instance, so the generic parameter list grows by one per call. Ordering calls record a
 * constraint and return this. onStart and onStartAsync return void and hand the action to
 * doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action10;
import io.quarkus.core.deployment.service.ServiceBuilder9;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> implements ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> {
    /**
     * The wrapper's only state: dependency calls pass this same reference to the next wrapper, so
     * everything recorded accumulates in one ServiceBuilderImpl.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl9(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Records the dependency first, then rewraps sbi with P10 appended after P9, so this value
     * becomes the last dependency argument of the action given to the next stage.
     */
    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(Class<P10> type) {
        sbi.require(type);
        return new ServiceBuilderImpl10<>(sbi);
    }

    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(Class<P10> type, String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl10<>(sbi);
    }

    /**
     * Same shape as require, but the new slot is typed Optional<P10>, so the action sees an
     * Optional for this dependency rather than a bare value.
     */
    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(Class<P10> type) {
        sbi.request(type);
        return new ServiceBuilderImpl10<>(sbi);
    }

    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(Class<P10> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl10<>(sbi);
    }

    /**
     * The new slot is typed Map<String, P10>. The three consumeAll overloads differ only in which
     * name arguments they forward.
     */
    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl10<>(sbi);
    }

    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type, String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl10<>(sbi);
    }

    @Override
    public <P10> ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl10<>(sbi);
    }

    /**
     * Ordering constraints add no action parameter, so this and every other after, before and
     * afterBuildItem overload returns this with its type parameters unchanged.
     */
    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> type, String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> type, List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> type, String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> type, List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> afterBuildItem(Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Marks sbi optional and returns this same object, viewed with T replaced by Optional<T>. The
     * raw cast is unchecked but cannot fail at run time because generic arguments are erased.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ServiceBuilder9<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9> optional() {
        sbi.markOptional();
        return (ServiceBuilder9) this;
    }


    /**
     * Passes false. The action is typed with T first, then StartContext, then P1 to P9 in
     * declaration order.
     */
    @Override
    public void onStart(final Action10<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9> action) {
        sbi.doAction(action, false);
    }

    /**
     * Passes true instead of false. The action's first type argument becomes Void, and T moves
     * into the AsyncStartContext<T> context type.
     */
    @Override
    public void onStartAsync(final Action10<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9> action) {
        sbi.doAction(action, true);
    }

}
