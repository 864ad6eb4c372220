/*
 * Records a service's dependencies and ordering constraints on one shared ServiceBuilderImpl,
 * while the type parameters track the ten values already declared for the start action. Each
 * require, request or consumeAll call forwards to the shared builder and returns a new
 * ServiceBuilderImpl11 over that same builder, so the parameter list grows by one slot in call
 * order. Ordering calls and afterBuildItem forward and return this with its type unchanged. The
 * chain ends with onStart or onStartAsync, which hand an action taking T or an async context, plus
 * P1 to P10, to doAction with a boolean flag.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action11;
import io.quarkus.core.deployment.service.ServiceBuilder10;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> implements ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> {
    /**
     * Shared with every wrapper created earlier or later in the same chain; these wrappers hold no
     * state of their own, so a call made through an older wrapper still changes the same builder.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl10(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Adds a mandatory dependency whose slot is the plain type: require(String.class) here makes
     * the eleventh dependency slot of the next builder a String.
     */
    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(final Class<P11> type) {
        sbi.require(type);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11>(sbi);
    }

    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(final Class<P11> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11>(sbi);
    }

    /**
     * Unlike require, the added slot is Optional<P11>, the typed form of a dependency that may be
     * absent; the class token forwarded to the shared builder is still the bare P11.
     */
    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(final Class<P11> type) {
        sbi.request(type);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>>(sbi);
    }

    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(final Class<P11> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>>(sbi);
    }

    /**
     * The added slot is Map<String, P11>; the single-name and name-parts overloads below differ
     * only in what they forward, not in the type they produce.
     */
    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(final Class<P11> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>>(sbi);
    }

    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(final Class<P11> type, final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>>(sbi);
    }

    @Override
    public <P11> ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(final Class<P11> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>>(sbi);
    }

    /**
     * Ordering constraints add no action argument, so the builder keeps its ten parameters and the
     * same instance is returned for further chaining.
     */
    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Orders the service after a build step's item type rather than after another service; like
     * before and after it leaves the type parameters untouched.
     */
    @Override
    public ServiceBuilderImpl10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Marks the shared builder optional and reuses this object under a type whose result is
     * Optional<T>; the cast is unchecked because generic arguments are erased at runtime, so no
     * new wrapper is needed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ServiceBuilder10<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> optional() {
        sbi.markOptional();
        return (ServiceBuilder10<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10>) this;
    }

    /**
     * The action's type arguments fix its inputs to T, a StartContext and P1 to P10 in the order
     * they were declared; false tells doAction apart from the onStartAsync call, which passes
     * true.
     */
    @Override
    public void onStart(final Action11<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> action) {
        sbi.doAction(action, false);
    }

    /**
     * The async form declares Void as its first type argument and takes an AsyncStartContext<T> in
     * the context slot instead of a StartContext; the ten dependency slots are unchanged.
     */
    @Override
    public void onStartAsync(final Action11<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> action) {
        sbi.doAction(action, true);
    }
}
