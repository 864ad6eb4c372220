/*
 * Void builder stage holding ten declared dependencies, P1 to P10, in the order they were added,
 * all recorded on one shared ServiceBuilderImpl. Dependency calls record on that builder and move
 * to VoidServiceBuilderImpl11 with the new slot appended last. Ordering calls only add constraints
 * and return this. onStart and onStartAsync hand a VoidAction11 to doAction; its first type
 * argument is the context and the ten dependency types follow it.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction11;
import io.quarkus.core.deployment.service.VoidServiceBuilder10;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> implements VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> {
    /**
     * The only field. Each VoidServiceBuilderImpl11 built below receives this same reference, so
     * no recorded dependency or constraint is lost across stages.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl10(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Records the dependency, then appends P11 after P10. The earlier ten slots keep their
     * positions, so existing action parameter order is preserved.
     */
    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(Class<P11> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(Class<P11> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    /**
     * Only the new eleventh slot is wrapped in Optional<P11>. The other ten slot types pass
     * through unchanged.
     */
    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(Class<P11> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(Class<P11> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    /**
     * The eleventh slot becomes Map<String, P11>. This and the next two overloads differ only in
     * the name arguments forwarded to sbi.
     */
    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(Class<P11> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(Class<P11> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    @Override
    public <P11> VoidServiceBuilderImpl11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(Class<P11> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl11<>(sbi);
    }

    /**
     * The after overloads record on sbi and return this, because an ordering constraint adds no
     * slot to the action.
     */
    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Class<?> type, String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Class<?> type, List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * The before overloads behave like the after overloads: they record on sbi, keep the ten type
     * parameters, and return this.
     */
    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Class<?> type, String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Class<?> type, List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Records the build item class on sbi. Like the ordering calls, it returns this unchanged.
     */
    @Override
    public VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> afterBuildItem(Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The action is typed with StartContext followed by P1 to P10. Passes false.
     */
    @Override
    public void onStart(final VoidAction11<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> action) {
        sbi.doAction(action, false);
    }

    /**
     * Passes true instead of false and types the context as AsyncVoidStartContext. The ten
     * dependency slots are the same as in onStart.
     */
    @Override
    public void onStartAsync(final VoidAction11<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> action) {
        sbi.doAction(action, true);
    }

}
