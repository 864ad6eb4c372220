/*
 * Starting stage of the void builder chain: it wraps a shared ServiceBuilderImpl for a service
 * with no result type and no dependencies yet. Each require, request or consumeAll call records on
 * that builder and returns a VoidServiceBuilderImpl1 whose single type parameter is the new slot.
 * Ordering calls and atPhase record on the same builder and return this. onStart and onStartAsync
 * pass the action to doAction, differing only in the boolean flag and the context type.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.Phase;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction1;
import io.quarkus.core.deployment.service.VoidServiceBuilder0;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl0 implements VoidServiceBuilder0 {
    /**
     * Handed unchanged to each VoidServiceBuilderImpl1 created below, so constraints recorded at
     * this stage stay on the same builder.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl0(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Example: require(String.class) records the dependency and yields
     * VoidServiceBuilderImpl1<String>, making String the action's first dependency argument.
     */
    @Override
    public <P1> VoidServiceBuilderImpl1<P1> require(Class<P1> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> VoidServiceBuilderImpl1<P1> require(Class<P1> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    /**
     * Example: request(String.class) yields VoidServiceBuilderImpl1<Optional<String>>, so the
     * action receives an Optional in that slot.
     */
    @Override
    public <P1> VoidServiceBuilderImpl1<Optional<P1>> request(Class<P1> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> VoidServiceBuilderImpl1<Optional<P1>> request(Class<P1> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    /**
     * The slot is typed Map<String, P1>. The overloads vary only in the name arguments forwarded
     * to sbi.
     */
    @Override
    public <P1> VoidServiceBuilderImpl1<Map<String, P1>> consumeAll(Class<P1> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> VoidServiceBuilderImpl1<Map<String, P1>> consumeAll(Class<P1> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    @Override
    public <P1> VoidServiceBuilderImpl1<Map<String, P1>> consumeAll(Class<P1> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl1<>(sbi);
    }

    /**
     * Ordering calls leave the type unchanged and return this, so they can be placed before or
     * between dependency calls.
     */
    @Override
    public VoidServiceBuilderImpl0 after(Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 after(String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 after(List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 after(Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 after(Class<?> type, String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 after(Class<?> type, List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 before(Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 before(String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 before(Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 before(Class<?> type, String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 before(Class<?> type, List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl0 afterBuildItem(Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Records the phase on the shared builder. Like the ordering calls, it adds no action
     * parameter and returns this.
     */
    @Override
    public VoidServiceBuilderImpl0 atPhase(final Phase phase) {
        sbi.atPhase(phase);
        return this;
    }

    /**
     * With no dependencies, the action is typed with StartContext alone. Passes false.
     */
    @Override
    public void onStart(final VoidAction1<StartContext> action) {
        sbi.doAction(action, false);
    }

    /**
     * Passes true instead of false, and types the context as AsyncVoidStartContext.
     */
    @Override
    public void onStartAsync(final VoidAction1<AsyncVoidStartContext> action) {
        sbi.doAction(action, true);
    }
}
