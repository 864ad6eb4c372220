/*
 * Accumulates the inputs, ordering rules and start action of a service whose action takes seven
 * typed inputs, by relaying each call to the ServiceBuilderImpl it holds. Each dependency call
 * (require, request or consumeAll) registers the input and returns an eight-input builder over the
 * same object. Each ordering call (after, before or afterBuildItem) registers a constraint and
 * returns this builder unchanged. onStart or onStartAsync then closes the chain by calling
 * doAction, passing false or true.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction8;
import io.quarkus.core.deployment.service.VoidServiceBuilder7;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * An implementation of a void service builder with 7 parameters.
 */
public final class VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> implements VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> {
    /**
     * The only field. Every builder in the chain points at this same ServiceBuilderImpl, so the
     * type parameters are the only thing that differs between them.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Called by the six-input builder. It keeps the reference it is given, so all recorded calls
     * continue to accumulate on one object.
     */
    public VoidServiceBuilderImpl7(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The new required input appears in the action as P8. The overload taking a name differs only
     * in forwarding that name as well.
     */
    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> require(final Class<P8> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> require(final Class<P8> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    /**
     * request wraps the eighth input in Optional. For example, request(Baz.class) here makes
     * onStart expect VoidAction8's successor, VoidAction9<StartContext, P1, P2, P3, P4, P5, P6,
     * P7, Optional<Baz>>.
     */
    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, Optional<P8>> request(final Class<P8> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, Optional<P8>> request(final Class<P8> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    /**
     * consumeAll wraps the eighth input in Map<String, P8>. This and the two overloads below
     * forward their arguments unchanged and differ only in what they pass to ServiceBuilderImpl.
     */
    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(final Class<P8> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(final Class<P8> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    @Override
    public <P8> VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(
            final Class<P8> type,
            final List<String> nameParts
    ) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl8<>(sbi);
    }

    /**
     * Ordering constraints return this, so the generic signature and the later action type stay
     * exactly as they were.
     */
    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> after(final String name) {
        sbi.after(name);
        return this;
    }

    /**
     * This after form takes name parts without a type. before has no matching form, so a
     * constraint of that shape can only be expressed in this direction.
     */
    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Only BuildItem subclasses compile here, because of the bound on the argument type.
     */
    @Override
    public VoidServiceBuilderImpl7<P1, P2, P3, P4, P5, P6, P7> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Returns void, which ends the chain at the type level. false tells doAction that this is the
     * form whose action begins with a StartContext.
     */
    @Override
    public void onStart(final VoidAction8<StartContext, P1, P2, P3, P4, P5, P6, P7> action) {
        sbi.doAction(action, false);
    }

    /**
     * Identical apart from the true flag and an action whose first argument is an
     * AsyncVoidStartContext.
     */
    @Override
    public void onStartAsync(final VoidAction8<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7> action) {
        sbi.doAction(action, true);
    }
}
