/*
 * Records the dependencies and ordering of a service whose start action takes eleven injected
 * values, as one stage in a chain of typed builders that all share one ServiceBuilderImpl. Each
 * require, request or consumeAll call registers the dependency on that shared builder and returns
 * a new twelve-value stage, so the generic list grows by one per declared value. The after, before
 * and afterBuildItem calls return this. onStart or onStartAsync ends the chain by handing the
 * action to doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction12;
import io.quarkus.core.deployment.service.VoidServiceBuilder11;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11>
        implements VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> {
    /**
     * Shared with every earlier and later stage of the chain; this class holds nothing else, so
     * each call has its effect only through it.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl11(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Registers the dependency first, then wraps the same sbi in a new stage whose twelfth slot is
     * P12 itself. This stage stays usable: calling require on it twice registers both types but
     * yields two separate twelve-value stages.
     */
    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(
            final Class<P12> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12>(sbi);
    }

    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(
            final Class<P12> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12>(sbi);
    }

    /**
     * Same pattern, but the twelfth slot is Optional<P12>, so the action receives an Optional
     * there instead of a bare P12.
     */
    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(
            final Class<P12> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>>(sbi);
    }

    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(
            final Class<P12> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>>(sbi);
    }

    /**
     * The twelfth slot becomes a Map keyed by String; the three consumeAll forms differ only in
     * which sbi overload receives the arguments.
     */
    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(
            final Class<P12> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>>(sbi);
    }

    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(
            final Class<P12> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>>(sbi);
    }

    @Override
    public <P12> VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(
            final Class<P12> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>>(sbi);
    }

    /**
     * Ordering constraints add no action parameter, so every after and before overload returns
     * this and the type list stays at eleven.
     */
    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> type,
            final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> type,
            final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * This is also only an ordering entry on sbi, so it returns this like after and before.
     */
    @Override
    public VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> afterBuildItem(
            final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Ends the chain: the action takes a StartContext followed by P1 to P11 in the order the
     * stages were built, and goes to doAction with false. Nothing is returned, so no further calls
     * can follow.
     */
    @Override
    public void onStart(final VoidAction12<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> action) {
        sbi.doAction(action, false);
    }

    /**
     * Same as onStart except for the AsyncVoidStartContext first parameter and the true flag.
     */
    @Override
    public void onStartAsync(final VoidAction12<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> action) {
        sbi.doAction(action, true);
    }
}
