/*
 * Ends a builder chain for a service that yields no value. Ordering calls return the same view,
 * and only onStart or onStartAsync hands the sixteen-argument action to the shared builder.
 * longestChainsGetTheirValuesInOrder reaches this view through fifteen require calls and checks
 * that p1 to p15 arrive in the order they were required.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction16;
import io.quarkus.core.deployment.service.VoidServiceBuilder15;

import java.util.List;

/**
 * Typed view over a shared ServiceBuilderImpl for a service that declares fifteen inputs, the last
 * view of the chain: it takes no further input. It holds no state besides sbi. Every call forwards
 * to it, and the type parameters only record, at compile time, what the start action will receive.
 */
public final class VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> implements VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> {
    /**
     * Final and never replaced, so every method here acts on the builder the chain started with
     * and sees every input recorded before this view existed.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * The same sbi is handed along the whole chain rather than copied. An earlier wrapper
     * therefore still changes the one shared registration if it is called after the chain has
     * moved on.
     */
    public VoidServiceBuilderImpl15(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The after, before and afterBuildItem calls only add ordering constraints. They return this,
     * so the parameter list stays as it is.
     */
    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(final Enum<?> enumConstant) {
        // The enum constant is only a meeting point: in the ordering test, g, which is after
        // Step.ONE, runs after h, which is before Step.ONE.
        sbi.after(enumConstant);
        return this;
    }

    /**
     * Waits for the service registered under this name; in voidServiceIsANamedBarrier, late waits
     * for barrier, which itself waits for one and two.
     */
    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(final String name) {
        sbi.after(name);
        return this;
    }

    /**
     * Each entry is a separate name to wait for, so after(List.of("one", "two")) keeps barrier
     * back until both one and two have started.
     */
    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    /**
     * Waits for the service registered for that type, as e waits for the Integer service in the
     * ordering test.
     */
    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    /**
     * Unlike after, before has no overload that takes only a list of names.
     */
    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(final String name) {
        sbi.before(name);
        return this;
    }

    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Orders this service after the one registered for the given BuildItem type, as uses item
     * starts only after the Item service in the test.
     */
    public VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Terminal step. It returns void, so nothing can be registered after it. The false flag
     * selects the synchronous form, whose action first receives a StartContext.
     */
    public void onStart(final VoidAction16<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> action) {
        sbi.doAction(action, false);
    }

    /**
     * Passes true for the asynchronous form, whose action first receives an AsyncVoidStartContext
     * instead.
     */
    public void onStartAsync(final VoidAction16<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> action) {
        sbi.doAction(action, true);
    }
}
