/*
 * Forms the twelve-dependency stage of a chain of typed wrappers that all delegate to one shared
 * ServiceBuilderImpl. A require, request or consumeAll call records the dependency on that builder
 * and returns a new ServiceBuilderImpl13 around the same builder, adding a thirteenth type slot,
 * so the slot order matches the order of the calls. Ordering calls and afterBuildItem record a
 * constraint and return this unchanged, while optional rebinds the result type to Optional<T> on
 * the same object. Calling onStart or onStartAsync finishes the chain by giving doAction an action
 * over T or an async context and P1 to P12, with a flag for the form.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action13;
import io.quarkus.core.deployment.service.ServiceBuilder12;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> implements ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> {
    /**
     * Every stage of the chain shares this builder, so the wrapper is only a typed view;
     * discarding it loses nothing, because all recorded data lives in sbi.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl12(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The new stage's last parameter is P13 itself; require(Path.class) at this point would make
     * the thirteenth dependency slot a Path.
     */
    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(final Class<P13> type) {
        sbi.require(type);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13>(sbi);
    }

    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(final Class<P13> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13>(sbi);
    }

    /**
     * Wraps the thirteenth slot in Optional<P13> while forwarding only the bare class, so the
     * shared builder learns the type and the generic signature carries the possible absence.
     */
    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(final Class<P13> type) {
        sbi.request(type);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>>(sbi);
    }

    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(final Class<P13> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>>(sbi);
    }

    /**
     * Any number of matches lands in a single Map<String, P13> slot, so the next stage always has
     * exactly one more parameter than this one.
     */
    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(final Class<P13> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>>(sbi);
    }

    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(final Class<P13> type, final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>>(sbi);
    }

    /**
     * The name-parts overload produces the same map slot as the others and differs only in
     * forwarding a list to the shared builder instead of one name or none.
     */
    @Override
    public <P13> ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(final Class<P13> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>>(sbi);
    }

    /**
     * Ordering constraints do not change what the action receives, so this stage is returned as is
     * with its twelve parameters.
     */
    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * before accepts an enum constant, a name, or a class with an optional name or name parts, and
     * like after it keeps the arity unchanged.
     */
    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Orders after a build item class with no effect on the action's inputs, so the stage returns
     * itself.
     */
    @Override
    public ServiceBuilderImpl12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Records optionality on sbi and returns this cast to a type whose result is Optional<T>;
     * erasure makes the unchecked cast a no-op at runtime, so the same wrapper and builder
     * continue.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ServiceBuilder12<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> optional() {
        sbi.markOptional();
        return (ServiceBuilder12<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12>) this;
    }

    /**
     * Action13 receives T, a StartContext and P1 to P12 in the order they were declared; false
     * marks this as the onStart path when it reaches doAction.
     */
    @Override
    public void onStart(final Action13<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> action) {
        sbi.doAction(action, false);
    }

    /**
     * Here the action's first type argument is Void and it receives an AsyncStartContext<T>; true
     * is what separates this call from onStart in doAction.
     */
    @Override
    public void onStartAsync(final Action13<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> action) {
        sbi.doAction(action, true);
    }
}
