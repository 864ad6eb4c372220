/*
 * Typed stage of the fluent service builder with six declared inputs, P1 to P6, and a service type
 * T. It holds no state of its own and forwards each call to one ServiceBuilderImpl that every
 * stage of the chain shares. Adding an input through require, request or consumeAll moves to a
 * ServiceBuilderImpl7 wrapping that same builder. Ordering and build item calls return this.
 * onStart or onStartAsync finishes the chain with an action whose parameter order matches the
 * order the inputs were added.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action7;
import io.quarkus.core.deployment.service.ServiceBuilder6;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> implements ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> {
    /**
     * Shared with every earlier and later stage of the chain; only the generic view differs
     * between them.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Stores the shared builder as passed in; no state is duplicated.
     */
    public ServiceBuilderImpl6(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The required type becomes the seventh slot, P7, placed after P6 in the action that onStart
     * later accepts.
     */
    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> require(final Class<P7> type) {
        sbi.require(type);
        return new ServiceBuilderImpl7<>(sbi);
    }

    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> require(final Class<P7> type,
            final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl7<>(sbi);
    }

    /**
     * The requested type is wrapped as Optional<P7>; for example request(Bar.class, "x") gives a
     * stage whose final action takes Optional<Bar> as its last input.
     */
    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, Optional<P7>> request(final Class<P7> type) {
        sbi.request(type);
        return new ServiceBuilderImpl7<>(sbi);
    }

    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, Optional<P7>> request(final Class<P7> type,
            final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl7<>(sbi);
    }

    /**
     * The seventh slot is typed Map<String, P7>, whichever of the three overloads is used.
     */
    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(final Class<P7> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl7<>(sbi);
    }

    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(final Class<P7> type,
            final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl7<>(sbi);
    }

    public <P7> ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(final Class<P7> type,
            final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl7<>(sbi);
    }

    /**
     * Ordering constraints are forwarded without adding an input, so the same stage object is
     * returned for further chaining.
     */
    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> after(final String name) {
        sbi.after(name);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> before(final String name) {
        sbi.before(name);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Returns this with the arity unchanged, in the same way as the ordering calls.
     */
    public ServiceBuilderImpl6<T, P1, P2, P3, P4, P5, P6> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * After markOptional the same object is returned under a type whose service type is
     * Optional<T>; no new stage is created, since erasure lets the cast succeed.
     */
    public ServiceBuilder6<Optional<T>, P1, P2, P3, P4, P5, P6> optional() {
        sbi.markOptional();
        return (ServiceBuilder6<Optional<T>, P1, P2, P3, P4, P5, P6>) this;
    }

    /**
     * Final synchronous step, with an Action7 over T, a StartContext and the six inputs, handed to
     * doAction with false.
     */
    public void onStart(final Action7<T, StartContext, P1, P2, P3, P4, P5, P6> action) {
        sbi.doAction(action, false);
    }

    /**
     * Final async step, with Void as the result type, T carried in AsyncStartContext<T>, and true
     * given to doAction.
     */
    public void onStartAsync(final Action7<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6> action) {
        sbi.doAction(action, true);
    }
}
