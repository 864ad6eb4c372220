/*
 * Records the dependencies, ordering constraints and start action of a service whose start action
 * takes five typed inputs. Every call is forwarded to one shared ServiceBuilderImpl. Calls that
 * add a dependency (require, request, consumeAll) move on to a six-input builder, while ordering
 * calls (after, before, afterBuildItem) return the same builder. The chain ends with onStart or
 * onStartAsync, which pass the action to doAction with a flag of false or true respectively.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction6;
import io.quarkus.core.deployment.service.VoidServiceBuilder5;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Holds no state beyond the shared builder. The type parameters P1 to P5 exist so that the action
 * given to onStart is checked at compile time against the inputs declared so far, in the order
 * they were declared.
 */
public final class VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> implements VoidServiceBuilder5<P1, P2, P3, P4, P5> {
    /**
     * Shared with every earlier and later builder object in the same chain, so a call on any of
     * them is recorded in the same place.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Stores the reference handed on by the four-input builder that created this one; each
     * dependency call creates a new wrapper around the same object.
     */
    public VoidServiceBuilderImpl5(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Marks the new input as mandatory, so the returned builder types it as plain P6 rather than
     * wrapping it.
     */
    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> require(final Class<P6> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> require(final Class<P6> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    /**
     * Unlike require, the sixth input is typed Optional<P6>. For example, request(Foo.class) here
     * leads to an onStart that takes VoidAction7<StartContext, P1, P2, P3, P4, P5, Optional<Foo>>.
     */
    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, Optional<P6>> request(final Class<P6> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, Optional<P6>> request(final Class<P6> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    /**
     * Types the sixth input as Map<String, P6>. The two overloads below differ only in also
     * passing a name or a list of name parts on to ServiceBuilderImpl.
     */
    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(final Class<P6> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(final Class<P6> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    @Override
    public <P6> VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(
            final Class<P6> type,
            final List<String> nameParts
    ) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl6<>(sbi);
    }

    /**
     * Ordering calls add no input and return this, so the P1 to P5 typing carries on unchanged and
     * they can sit anywhere between dependency calls.
     */
    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * The bound on buildItemClass means only BuildItem subclasses are accepted, checked at compile
     * time.
     */
    @Override
    public VoidServiceBuilderImpl5<P1, P2, P3, P4, P5> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Ends the chain, since it returns nothing. The false flag marks the variant whose action
     * receives a StartContext ahead of the five inputs.
     */
    @Override
    public void onStart(final VoidAction6<StartContext, P1, P2, P3, P4, P5> action) {
        sbi.doAction(action, false);
    }

    /**
     * Same as onStart except that it passes true, the variant whose action receives an
     * AsyncVoidStartContext first.
     */
    @Override
    public void onStartAsync(final VoidAction6<AsyncVoidStartContext, P1, P2, P3, P4, P5> action) {
        sbi.doAction(action, true);
    }
}
