/*
 * Extends a service declaration that already has four dependencies, whose value types P1 to P4
 * follow the order of declaration. Each method hands its arguments to a single shared
 * ServiceBuilderImpl. Methods that add a dependency return a new five-parameter builder bound to
 * that same instance. Ordering methods hand back this builder. onStart or onStartAsync registers
 * the action and ends the chain.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction5;
import io.quarkus.core.deployment.service.VoidServiceBuilder4;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl4<P1, P2, P3, P4> implements VoidServiceBuilder4<P1, P2, P3, P4> {
    /**
     * The one ServiceBuilderImpl that the whole chain writes to. The five-parameter builder
     * created next receives the same reference.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl4(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The new P5 is the plain dependency type. The action will take six arguments: the context,
     * then P1 to P5.
     */
    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> require(final Class<P5> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, P5>(sbi);
    }

    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> require(final Class<P5> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, P5>(sbi);
    }

    /**
     * The fifth slot becomes Optional<P5>, so a missing dependency reaches the action as an
     * Optional rather than as P5 itself.
     */
    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, Optional<P5>> request(final Class<P5> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, Optional<P5>>(sbi);
    }

    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, Optional<P5>> request(final Class<P5> type, String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, Optional<P5>>(sbi);
    }

    /**
     * The fifth slot becomes Map<String, P5>. For example, consumeAll(Qux.class) returns
     * VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, Qux>>.
     */
    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, P5>> consumeAll(final Class<P5> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, P5>>(sbi);
    }

    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, P5>> consumeAll(final Class<P5> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, P5>>(sbi);
    }

    /**
     * Passes the nameParts list straight through, and the result has the same Map shape as the
     * other consumeAll overloads.
     */
    public <P5> VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, P5>> consumeAll(final Class<P5> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl5<P1, P2, P3, P4, Map<String, P5>>(sbi);
    }

    /**
     * Ordering methods change no type argument, so they can be mixed freely with dependency calls
     * without affecting the action's signature.
     */
    public VoidServiceBuilderImpl4<P1, P2, P3, P4> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> after(final String name) {
        sbi.after(name);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * The before overloads forward their arguments in the same way as after and also return this.
     */
    public VoidServiceBuilderImpl4<P1, P2, P3, P4> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> before(final String name) {
        sbi.before(name);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public VoidServiceBuilderImpl4<P1, P2, P3, P4> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Depends on a build item class for ordering only, and adds no parameter.
     */
    public VoidServiceBuilderImpl4<P1, P2, P3, P4> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The action receives StartContext and then P1 to P4. doAction is told false.
     */
    public void onStart(final VoidAction5<StartContext, P1, P2, P3, P4> action) {
        sbi.doAction(action, false);
    }

    /**
     * Same registration as onStart, except the context is AsyncVoidStartContext and the flag
     * passed to doAction is true.
     */
    public void onStartAsync(final VoidAction5<AsyncVoidStartContext, P1, P2, P3, P4> action) {
        sbi.doAction(action, true);
    }
}
