/*
 * Typed stage of a fluent service builder that already has five declared inputs, P1 to P5, and a
 * service type T. Every call is forwarded to one shared ServiceBuilderImpl, so all builder state
 * lives there and this class only carries the generic types. Calls that add an input (require,
 * request, consumeAll) return a new ServiceBuilderImpl6 over the same shared builder, while
 * ordering calls and afterBuildItem return this. The chain ends with onStart or onStartAsync,
 * whose action receives the inputs in the order they were added.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action6;
import io.quarkus.core.deployment.service.ServiceBuilder5;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> implements ServiceBuilder5<T, P1, P2, P3, P4, P5> {
    /**
     * Every stage in one chain holds this same instance, so a call on an earlier stage object
     * still changes the builder that later stages use.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Keeps a reference to the shared builder built up so far; nothing is copied into this stage.
     */
    public ServiceBuilderImpl5(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Adds a mandatory sixth input whose type becomes P6 of the returned stage, so the start
     * action receives it in the slot after P5.
     */
    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> require(final Class<P6> type) {
        sbi.require(type);
        return new ServiceBuilderImpl6<>(sbi);
    }

    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> require(final Class<P6> type,
            final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl6<>(sbi);
    }

    /**
     * The new slot is typed Optional<P6>; for example request(Foo.class) here yields a stage whose
     * onStart takes an Action7 whose last input is Optional<Foo>.
     */
    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, Optional<P6>> request(final Class<P6> type) {
        sbi.request(type);
        return new ServiceBuilderImpl6<>(sbi);
    }

    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, Optional<P6>> request(final Class<P6> type,
            final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl6<>(sbi);
    }

    /**
     * The new slot is typed Map<String, P6>; the overloads below differ only in the name or name
     * parts they forward to the shared builder.
     */
    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(final Class<P6> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl6<>(sbi);
    }

    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(final Class<P6> type,
            final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl6<>(sbi);
    }

    public <P6> ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(final Class<P6> type,
            final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl6<>(sbi);
    }

    /**
     * Ordering calls add no input, so the stage and its type parameters stay the same and the
     * chain can continue at arity five.
     */
    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> after(final String name) {
        sbi.after(name);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> before(final String name) {
        sbi.before(name);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Like the ordering calls, this leaves the arity unchanged and returns this stage.
     */
    public ServiceBuilderImpl5<T, P1, P2, P3, P4, P5> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The cast only changes the static type by wrapping T in Optional; because generics are
     * erased, the returned object is this same stage.
     */
    public ServiceBuilder5<Optional<T>, P1, P2, P3, P4, P5> optional() {
        sbi.markOptional();
        return (ServiceBuilder5<Optional<T>, P1, P2, P3, P4, P5>) this;
    }

    /**
     * Ends the chain with an action typed by T, a StartContext and the five inputs, passing false
     * to doAction, the flag that onStartAsync sets to true.
     */
    public void onStart(final Action6<T, StartContext, P1, P2, P3, P4, P5> action) {
        sbi.doAction(action, false);
    }

    /**
     * Async form: the action's result type is Void and T moves into AsyncStartContext<T>, and true
     * is passed to the same doAction.
     */
    public void onStartAsync(final Action6<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5> action) {
        sbi.doAction(action, true);
    }
}
