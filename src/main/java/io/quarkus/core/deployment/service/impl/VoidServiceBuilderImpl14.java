/*
 * Collects one service's dependencies, ordering constraints and start action once fourteen
 * dependencies are already declared. Every method forwards to one shared ServiceBuilderImpl, which
 * accumulates the whole definition. Dependency methods return a fifteen-parameter builder that
 * wraps the same instance, while ordering methods return this unchanged. P1 to P14 record each
 * dependency's value type in declaration order, so the action's signature lines up with them. The
 * chain ends with onStart or onStartAsync, which return nothing.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction15;
import io.quarkus.core.deployment.service.VoidServiceBuilder14;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> implements VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> {
    /**
     * The same reference passes to every builder created from this one, so declarations made
     * through an earlier or later builder in the chain all reach this one object.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl14(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Records a mandatory dependency and widens the type list by one. The new P15 is the
     * dependency type itself, so the action receives it as its sixteenth argument, after the
     * context and P1 to P14.
     */
    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> require(final Class<P15> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15>(sbi);
    }

    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> require(final Class<P15> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15>(sbi);
    }

    /**
     * The added parameter is Optional<P15> rather than P15, so the action must handle an absent
     * value.
     */
    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Optional<P15>> request(final Class<P15> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Optional<P15>>(sbi);
    }

    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Optional<P15>> request(final Class<P15> type, String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Optional<P15>>(sbi);
    }

    /**
     * Adds a Map<String, P15> parameter. For example, consumeAll(Foo.class) yields a builder whose
     * last type argument is Map<String, Foo>.
     */
    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>> consumeAll(final Class<P15> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>>(sbi);
    }

    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>> consumeAll(final Class<P15> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>>(sbi);
    }

    public <P15> VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>> consumeAll(final Class<P15> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>>(sbi);
    }

    /**
     * Ordering calls add no action parameter, so they keep the fourteen type arguments and return
     * this. Any number of them can be chained between dependency declarations.
     */
    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final String name) {
        sbi.after(name);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * Works like the after overloads in the opposite direction, but this set has no overload that
     * takes a bare List<String>.
     */
    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final String name) {
        sbi.before(name);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Like after and before, this leaves the type list unchanged and only forwards the build item
     * class.
     */
    public VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The action takes StartContext first, then P1 to P14 in the order their dependencies were
     * declared. doAction receives false as its flag.
     */
    public void onStart(final VoidAction15<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action) {
        sbi.doAction(action, false);
    }

    /**
     * Differs from onStart only in the AsyncVoidStartContext first parameter and in passing true
     * to doAction.
     */
    public void onStartAsync(final VoidAction15<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action) {
        sbi.doAction(action, true);
    }
}
