/*
 * Thirteen-value stage of the typed builder chain for a service start action, delegating every
 * call to one ServiceBuilderImpl shared by the whole chain. Dependency calls (require, request,
 * consumeAll) register on it and then advance to a fourteen-value stage over the same builder,
 * adding a P14, Optional<P14> or Map<String, P14> slot respectively. Ordering calls (after,
 * before, afterBuildItem) leave the type list as it is and return this. The chain closes with
 * onStart or onStartAsync, which give the action to doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction14;
import io.quarkus.core.deployment.service.VoidServiceBuilder13;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13>
        implements VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> {
    /**
     * Passed unchanged from stage to stage, so every stage of one chain writes to the same
     * builder.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Only stores sbi and declares nothing; this object keeps no record of the thirteen earlier
     * declarations.
     */
    public VoidServiceBuilderImpl13(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Forwards before constructing the next stage, so the new stage never exists without its
     * dependency registered; its fourteenth slot is P14. Calling this on the same object twice
     * gives two independent fourteen-value stages over one sbi, with both registrations made
     * there.
     */
    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> require(
            final Class<P14> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14>(sbi);
    }

    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> require(
            final Class<P14> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14>(sbi);
    }

    /**
     * Yields Optional<P14> in the fourteenth slot; the named form also forwards name.
     */
    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>> request(
            final Class<P14> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>>(sbi);
    }

    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>> request(
            final Class<P14> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>>(sbi);
    }

    /**
     * Yields Map<String, P14> in the fourteenth slot; the name and nameParts forms differ only in
     * the sbi overload they call.
     */
    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(
            final Class<P14> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>>(sbi);
    }

    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(
            final Class<P14> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>>(sbi);
    }

    @Override
    public <P14> VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(
            final Class<P14> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>>(sbi);
    }

    /**
     * Every after and before overload forwards to sbi and returns this, since an ordering
     * constraint contributes no argument to the action.
     */
    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Class<?> type,
            final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Class<?> type,
            final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Class<?> type,
            final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Class<?> type,
            final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * This is also an ordering-only call, so the stage and its thirteen-value type list are
     * unchanged.
     */
    @Override
    public VoidServiceBuilderImpl13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> afterBuildItem(
            final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Closes the chain with a synchronous action: a StartContext followed by P1 to P13 in stage
     * order, registered through doAction with false. Nothing is returned, so no declarations can
     * follow on this path.
     */
    @Override
    public void onStart(final VoidAction14<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> action) {
        sbi.doAction(action, false);
    }

    /**
     * Identical to onStart except that the action's first argument is an AsyncVoidStartContext and
     * doAction gets true.
     */
    @Override
    public void onStartAsync(final VoidAction14<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> action) {
        sbi.doAction(action, true);
    }
}
