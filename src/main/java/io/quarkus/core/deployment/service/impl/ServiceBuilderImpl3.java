/*
 * Third stage of the typed service builder: P1 to P3 are fixed, and each call is forwarded to the
 * shared ServiceBuilderImpl kept in sbi. require, request and consumeAll record a dependency and
 * hand back a ServiceBuilderImpl4 over the same sbi, whereas before, after and afterBuildItem
 * record on sbi and return this. A start action typed with T, a start context and P1 to P3 closes
 * the chain.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action4;
import io.quarkus.core.deployment.service.ServiceBuilder3;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ServiceBuilderImpl3<T, P1, P2, P3> implements ServiceBuilder3<T, P1, P2, P3> {
    /**
     * Stages pass this builder on rather than copying it, so every stage in one chain reads and
     * writes the same state.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl3(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The new stage keeps P1 to P3 and appends the required type unwrapped as P4.
     */
    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, P4> require(final Class<P4> type) {
        sbi.require(type);
        return new ServiceBuilderImpl4<>(sbi);
    }

    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, P4> require(final Class<P4> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl4<>(sbi);
    }

    /**
     * Here the appended type is Optional<P4>, e.g. request(Long.class) yields
     * ServiceBuilderImpl4<T, P1, P2, P3, Optional<Long>>.
     */
    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, Optional<P4>> request(final Class<P4> type) {
        sbi.request(type);
        return new ServiceBuilderImpl4<>(sbi);
    }

    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, Optional<P4>> request(final Class<P4> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl4<>(sbi);
    }

    /**
     * Appends Map<String, P4>; only the arguments forwarded to sbi.consumeAll vary between these
     * overloads.
     */
    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, Map<String, P4>> consumeAll(final Class<P4> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl4<>(sbi);
    }

    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, Map<String, P4>> consumeAll(final Class<P4> type, final String namePart) {
        sbi.consumeAll(type, namePart);
        return new ServiceBuilderImpl4<>(sbi);
    }

    public <P4> ServiceBuilderImpl4<T, P1, P2, P3, Map<String, P4>> consumeAll(final Class<P4> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl4<>(sbi);
    }

    /**
     * The after overloads take an enum constant, a name part, a list of name parts or a type; none
     * alters the type list, so each returns this.
     */
    public ServiceBuilderImpl3<T, P1, P2, P3> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> after(final String part) {
        sbi.after(part);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> after(final Class<?> type, final String namePart) {
        sbi.after(type, namePart);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * The before overloads mirror after and forward to the matching sbi.before.
     */
    public ServiceBuilderImpl3<T, P1, P2, P3> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> before(final String part) {
        sbi.before(part);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> before(final Class<?> type, final String namePart) {
        sbi.before(type, namePart);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl3<T, P1, P2, P3> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Marks sbi optional and returns this, cast so that T appears as Optional<T>; the cast cannot
     * fail at runtime because this class implements ServiceBuilder3.
     */
    public ServiceBuilder3<Optional<T>, P1, P2, P3> optional() {
        sbi.markOptional();
        return (ServiceBuilder3<Optional<T>, P1, P2, P3>) this;
    }

    /**
     * Ends the chain; the false flag to doAction is what sets it apart from onStartAsync below.
     */
    public void onStart(final Action4<T, StartContext, P1, P2, P3> action) {
        sbi.doAction(action, false);
    }

    public void onStartAsync(final Action4<Void, AsyncStartContext<T>, P1, P2, P3> action) {
        sbi.doAction(action, true);
    }
}
