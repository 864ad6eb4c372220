/*
 * Builds up a service definition whose start action has six typed inputs, by delegating each call
 * to the ServiceBuilderImpl it wraps. Adding a dependency through require, request or consumeAll
 * yields a seven-input builder over that same object. Ordering through after, before or
 * afterBuildItem keeps this builder. A final onStart or onStartAsync hands the action to doAction,
 * with false for the StartContext form and true for the AsyncVoidStartContext form.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction7;
import io.quarkus.core.deployment.service.VoidServiceBuilder6;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The six type parameters only record, for the compiler, the inputs declared so far. The action
 * passed at the end must list them in the same order after its context argument.
 */
public final class VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> implements VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> {
    /**
     * The one mutable record behind the whole chain. Builders created earlier or later hold this
     * same reference, so their calls all land in it.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Receives the ServiceBuilderImpl from the five-input builder. The field is final, so a
     * builder never switches to another record.
     */
    public VoidServiceBuilderImpl6(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * A required input is passed to the action as plain P7. The named overload below only adds a
     * name to what ServiceBuilderImpl is told.
     */
    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> require(final Class<P7> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> require(final Class<P7> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    /**
     * The seventh input becomes Optional<P7>. For example, after request(Bar.class) the closing
     * onStart expects VoidAction8<StartContext, P1, P2, P3, P4, P5, P6, Optional<Bar>>.
     */
    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, Optional<P7>> request(final Class<P7> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, Optional<P7>> request(final Class<P7> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    /**
     * The seventh input becomes Map<String, P7>, keyed by String. The name and nameParts overloads
     * that follow change only the arguments passed to ServiceBuilderImpl.
     */
    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(final Class<P7> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(final Class<P7> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    @Override
    public <P7> VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(
            final Class<P7> type,
            final List<String> nameParts
    ) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl7<>(sbi);
    }

    /**
     * Returning this rather than a new builder keeps the arity at six. Ordering constraints
     * therefore never alter the action's signature.
     */
    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * The before overloads mirror after, except that no form taking a bare list of name parts
     * exists here.
     */
    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Accepts only classes that extend BuildItem, enforced by the bound on the parameter type.
     */
    @Override
    public VoidServiceBuilderImpl6<P1, P2, P3, P4, P5, P6> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Terminal call: doAction receives the action together with false, which selects the variant
     * whose first argument is a StartContext.
     */
    @Override
    public void onStart(final VoidAction7<StartContext, P1, P2, P3, P4, P5, P6> action) {
        sbi.doAction(action, false);
    }

    /**
     * Passes true to doAction; the action's first argument is an AsyncVoidStartContext instead of
     * a StartContext.
     */
    @Override
    public void onStartAsync(final VoidAction7<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6> action) {
        sbi.doAction(action, true);
    }
}
