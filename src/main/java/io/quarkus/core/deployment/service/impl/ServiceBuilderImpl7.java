/*
 * Typed stage of the fluent service builder holding seven declared inputs, P1 to P7, plus the
 * service type T. It is a thin, stateless view: each method calls the matching method on one
 * ServiceBuilderImpl shared across the whole chain. A call that adds an input returns a
 * ServiceBuilderImpl8 built on that same builder and extends the type list by one. Calls that only
 * constrain order return this. onStart or onStartAsync closes the chain with an action whose
 * parameters follow the order the inputs were added.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action8;
import io.quarkus.core.deployment.service.ServiceBuilder7;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7>
        implements ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, P7> {
    /**
     * The one builder behind the whole chain; stages created from this one keep the same
     * reference.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * The given builder is stored as is, carrying all inputs and constraints added so far.
     */
    public ServiceBuilderImpl7(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * A mandatory eighth input, typed P8 in the returned stage, which the start action receives
     * right after P7.
     */
    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> require(final Class<P8> type) {
        sbi.require(type);
        return new ServiceBuilderImpl8<>(sbi);
    }

    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, P8> require(final Class<P8> type,
            final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl8<>(sbi);
    }

    /**
     * Request makes the eighth slot Optional<P8>; for example request(Baz.class) then onStart
     * expects an Action9 whose last input is Optional<Baz>.
     */
    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, Optional<P8>> request(final Class<P8> type) {
        sbi.request(type);
        return new ServiceBuilderImpl8<>(sbi);
    }

    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, Optional<P8>> request(final Class<P8> type,
            final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl8<>(sbi);
    }

    /**
     * Every consumeAll overload types the eighth slot as Map<String, P8>, differing only in the
     * name data forwarded.
     */
    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(final Class<P8> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl8<>(sbi);
    }

    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(final Class<P8> type,
            final String name) {
        sbi.consumeAll(type, name);
        return new ServiceBuilderImpl8<>(sbi);
    }

    public <P8> ServiceBuilderImpl8<T, P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(final Class<P8> type,
            final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl8<>(sbi);
    }

    /**
     * Ordering calls only forward the constraint; the input list and type parameters stay as they
     * are, so this is returned.
     */
    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> after(final String name) {
        sbi.after(name);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> before(final String name) {
        sbi.before(name);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Like the other non-input calls, this keeps arity seven and returns this.
     */
    public ServiceBuilderImpl7<T, P1, P2, P3, P4, P5, P6, P7> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * markOptional runs first, then this object is returned under the Optional<T> service type;
     * the cast changes only the compile-time view because of erasure.
     */
    public ServiceBuilder7<Optional<T>, P1, P2, P3, P4, P5, P6, P7> optional() {
        sbi.markOptional();
        return (ServiceBuilder7<Optional<T>, P1, P2, P3, P4, P5, P6, P7>) this;
    }

    /**
     * Closes the chain synchronously: an Action8 over T, a StartContext and the seven inputs goes
     * to doAction with false.
     */
    public void onStart(final Action8<T, StartContext, P1, P2, P3, P4, P5, P6, P7> action) {
        sbi.doAction(action, false);
    }

    /**
     * Closes the chain asynchronously: the result type is Void, T is given through
     * AsyncStartContext<T>, and doAction gets true.
     */
    public void onStartAsync(final Action8<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7> action) {
        sbi.doAction(action, true);
    }
}
