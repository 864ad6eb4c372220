/*
 * Holds the eleven-dependency stage of a chain of typed wrappers around one shared
 * ServiceBuilderImpl that collects a service's dependencies and ordering. Dependency calls forward
 * to that builder and return a fresh ServiceBuilderImpl12 over the same builder with one more type
 * parameter appended, so the slots follow call order. Ordering calls return this and leave the
 * type as it is, and optional returns this under a type wrapping T in Optional. onStart and
 * onStartAsync end the chain by passing an action over T or an async context plus P1 to P11 to
 * doAction, told apart by a boolean.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action12;
import io.quarkus.core.deployment.service.ServiceBuilder11;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> implements ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> {
    /**
     * The single mutable state for the whole chain; every stage wraps this same instance, so
     * calling a method on an earlier stage after moving on still records into it.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl11(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Appends P12 as the plain type of a mandatory dependency; for example require(Integer.class,
     * "port") adds an Integer twelfth slot, with the name passed through to the shared builder.
     */
    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(final Class<P12> type) {
        sbi.require(type);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12>(sbi);
    }

    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(final Class<P12> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12>(sbi);
    }

    /**
     * The twelfth slot becomes Optional<P12> so the action's signature reflects that the requested
     * value may be missing; only the class and optional name are forwarded.
     */
    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(final Class<P12> type) {
        sbi.request(type);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>>(sbi);
    }

    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(final Class<P12> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>>(sbi);
    }

    /**
     * Collects every matching value into one Map<String, P12> slot rather than one slot per match,
     * so the next stage gains exactly one parameter whatever the number of matches.
     */
    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(final Class<P12> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>>(sbi);
    }

    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(final Class<P12> type, final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>>(sbi);
    }

    @Override
    public <P12> ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(final Class<P12> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>>(sbi);
    }

    /**
     * Ordering calls contribute no action argument; returning this keeps all eleven parameters and
     * lets the chain continue at the same arity.
     */
    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * The before overloads mirror after in forwarding and return type, but there is no before
     * overload taking only a list of name parts.
     */
    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Orders the service after a build item class; it forwards the class alone and the stage keeps
     * its eleven parameters.
     */
    @Override
    public ServiceBuilderImpl11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Marks the shared builder optional and returns the same object cast so T becomes Optional<T>;
     * the unchecked cast cannot fail at runtime because of erasure, and later calls still reach
     * sbi.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ServiceBuilder11<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> optional() {
        sbi.markOptional();
        return (ServiceBuilder11<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11>) this;
    }

    /**
     * Action12 receives T, a StartContext and P1 to P11 in declaration order; the false flag
     * separates this from onStartAsync when both reach doAction.
     */
    @Override
    public void onStart(final Action12<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> action) {
        sbi.doAction(action, false);
    }

    /**
     * Passes true with an action whose result type is Void and whose context is
     * AsyncStartContext<T>, keeping the same eleven dependency slots.
     */
    @Override
    public void onStartAsync(final Action12<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> action) {
        sbi.doAction(action, true);
    }
}
