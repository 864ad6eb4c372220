/*
 * Void builder stage holding exactly one declared dependency, P1, over the shared
 * ServiceBuilderImpl. Dependency calls record on that builder and return a VoidServiceBuilderImpl2
 * with the new slot appended after P1. Ordering calls return this unchanged. onStart and
 * onStartAsync pass the action to doAction with false or true; the action is typed with the
 * context first and P1 after it.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction2;
import io.quarkus.core.deployment.service.VoidServiceBuilder1;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl1<P1> implements VoidServiceBuilder1<P1> {
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl1(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * P1 keeps first place and P2 is appended second, matching the order in which the action's
     * type lists the values. For example, require(A.class) and then require(B.class), starting
     * from stage 0, gives VoidServiceBuilderImpl2<A, B>.
     */
    @Override
    public <P2> VoidServiceBuilderImpl2<P1, P2> require(Class<P2> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> VoidServiceBuilderImpl2<P1, P2> require(Class<P2> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    /**
     * request wraps only the new slot in Optional. For example, request(B.class) here gives
     * VoidServiceBuilderImpl2<P1, Optional<B>>, and P1 is untouched.
     */
    @Override
    public <P2> VoidServiceBuilderImpl2<P1, Optional<P2>> request(Class<P2> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> VoidServiceBuilderImpl2<P1, Optional<P2>> request(Class<P2> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    /**
     * consumeAll slots are typed Map<String, P2>. The three overloads differ only in the name
     * arguments they forward.
     */
    @Override
    public <P2> VoidServiceBuilderImpl2<P1, Map<String, P2>> consumeAll(Class<P2> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> VoidServiceBuilderImpl2<P1, Map<String, P2>> consumeAll(Class<P2> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    @Override
    public <P2> VoidServiceBuilderImpl2<P1, Map<String, P2>> consumeAll(Class<P2> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl2<>(sbi);
    }

    /**
     * This and every other after, before and afterBuildItem method records on sbi and returns
     * this, so P1 and the action's signature stay as they are.
     */
    @Override
    public VoidServiceBuilderImpl1<P1> after(Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> after(String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> after(List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> after(Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> after(Class<?> type, String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> after(Class<?> type, List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> before(Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> before(String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> before(Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> before(Class<?> type, String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> before(Class<?> type, List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl1<P1> afterBuildItem(Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * In the action's type, StartContext comes before P1. Passes false.
     */
    @Override
    public void onStart(final VoidAction2<StartContext, P1> action) {
        sbi.doAction(action, false);
    }

    /**
     * Identical to onStart apart from passing true and typing the context as
     * AsyncVoidStartContext.
     */
    @Override
    public void onStartAsync(final VoidAction2<AsyncVoidStartContext, P1> action) {
        sbi.doAction(action, true);
    }
}
