/*
 * Gathers the definition of a service whose start action takes eight typed inputs, handing every
 * call on to a single ServiceBuilderImpl. require, request and consumeAll register one more input
 * and continue with a nine-input builder that shares the same record. after, before and
 * afterBuildItem register ordering and return this builder. The definition ends with onStart or
 * onStartAsync, which pass the action to doAction, flagged false for the StartContext form or true
 * for the AsyncVoidStartContext form.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction9;
import io.quarkus.core.deployment.service.VoidServiceBuilder8;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * An implementation of a void service builder with 8 parameters.
 */
public final class VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> implements VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> {
    /**
     * The shared record for every builder in the chain. Its contents grow with each call, while
     * this wrapper itself never changes.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Created by the seven-input builder, which passes along its own reference rather than
     * creating a new record.
     */
    public VoidServiceBuilderImpl8(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The mandatory input reaches the action as P9, unwrapped. The named overload adds only the
     * name to the forwarded call.
     */
    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> require(final Class<P9> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> require(final Class<P9> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    /**
     * The ninth input is typed Optional<P9>. For example, request(Qux.class) here leads to
     * onStart(VoidAction10<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, Optional<Qux>>) on the
     * next builder.
     */
    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, Optional<P9>> request(final Class<P9> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, Optional<P9>> request(final Class<P9> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    /**
     * The ninth input is typed Map<String, P9>. The overloads that follow differ only in also
     * passing a name or a list of name parts.
     */
    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(final Class<P9> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(final Class<P9> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    @Override
    public <P9> VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(
            final Class<P9> type,
            final List<String> nameParts
    ) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl9<>(sbi);
    }

    /**
     * Every ordering method returns this, so after and before calls can be placed anywhere in the
     * chain without changing P1 to P8.
     */
    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> after(final String name) {
        sbi.after(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * Unlike after, before has no overload taking only a list of name parts.
     */
    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * The bound on the parameter limits this constraint to BuildItem subclasses, checked at
     * compile time.
     */
    @Override
    public VoidServiceBuilderImpl8<P1, P2, P3, P4, P5, P6, P7, P8> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * No builder is returned, so this call closes the chain. The false flag tells doAction that
     * the action's leading argument is a StartContext.
     */
    @Override
    public void onStart(final VoidAction9<StartContext, P1, P2, P3, P4, P5, P6, P7, P8> action) {
        sbi.doAction(action, false);
    }

    /**
     * Like onStart, but it passes true and expects an action whose leading argument is an
     * AsyncVoidStartContext.
     */
    @Override
    public void onStartAsync(final VoidAction9<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8> action) {
        sbi.doAction(action, true);
    }
}
