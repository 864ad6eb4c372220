/*
 * One stage of a typed builder chain that collects, on a shared ServiceBuilderImpl, what a
 * service's start action needs: twelve values so far, each typed by one parameter. Calling
 * require, request or consumeAll records the dependency on that builder and moves to a
 * thirteen-value stage holding the same builder. The after, before and afterBuildItem calls only
 * add ordering and return this. onStart or onStartAsync finishes by passing the action to
 * doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction13;
import io.quarkus.core.deployment.service.VoidServiceBuilder12;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12>
        implements VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> {
    /**
     * The only state. Every stage created from this one receives the same reference, so
     * declarations made at any stage accumulate in one place.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl12(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Registration happens before the next stage is built; the result types the thirteenth action
     * argument as P13. This object is not consumed, so a later call on it still writes into the
     * same sbi.
     */
    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(
            final Class<P13> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13>(sbi);
    }

    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(
            final Class<P13> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13>(sbi);
    }

    /**
     * Request variants type the new slot as Optional<P13> rather than P13.
     */
    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(
            final Class<P13> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>>(sbi);
    }

    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(
            final Class<P13> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>>(sbi);
    }

    /**
     * consumeAll variants type the new slot as Map<String, P13>, so the thirteenth argument is a
     * single map rather than one value.
     */
    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(
            final Class<P13> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>>(sbi);
    }

    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(
            final Class<P13> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>>(sbi);
    }

    @Override
    public <P13> VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(
            final Class<P13> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>>(sbi);
    }

    /**
     * No new slot is added for an ordering constraint, so this is returned and the stage stays at
     * twelve values; the same holds for each after and before overload below.
     */
    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> type,
            final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> type,
            final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> type,
            final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> type,
            final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Like after and before, it only forwards to sbi and keeps this stage.
     */
    @Override
    public VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> afterBuildItem(
            final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Terminal call: the action receives a StartContext and then P1 through P12, matching the
     * order in which the stages added them. It is registered with doAction and false.
     */
    @Override
    public void onStart(final VoidAction13<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> action) {
        sbi.doAction(action, false);
    }

    /**
     * Asynchronous counterpart: an AsyncVoidStartContext as the first argument and true as the
     * flag are its only differences from onStart.
     */
    @Override
    public void onStartAsync(final VoidAction13<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> action) {
        sbi.doAction(action, true);
    }
}
