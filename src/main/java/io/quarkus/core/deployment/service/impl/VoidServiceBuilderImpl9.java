/*
 * Carries a nine-input service definition one step further. Each require, request or consumeAll
 * call records the input on the shared builder and returns a ten-input view, while ordering calls
 * return the same view. The ten-input view's type gains P10, Optional<P10> or Map<String, P10>, so
 * the compiler checks that the final action takes its arguments in the order the inputs were
 * declared. Only onStart or onStartAsync ends the chain, by handing the action to the shared
 * builder.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction10;
import io.quarkus.core.deployment.service.VoidServiceBuilder9;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * An implementation of a void service builder with 9 parameters.
 */
public final class VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> implements VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> {
    /**
     * Shared builder that actually stores the service definition. This wrapper adds only the nine
     * type parameters P1 to P9, in declaration order, which the start action receives after its
     * context.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * Keeps the given builder by reference, so this view and every view derived from it record
     * into one definition.
     */
    public VoidServiceBuilderImpl9(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(final Class<P10> type) {
        // The dependency is stored on sbi first. The ten-parameter wrapper returned below holds
        // the same sbi, so it and this object keep building one service.
        sbi.require(type);
        // P10 is appended after P9, matching the position the value takes in the action's argument
        // list.
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    /**
     * If no service has this type and name, start fails; missingRequiredServiceFailsNamingIt
     * expects a message containing java.lang.Integer named missing.
     */
    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(final Class<P10> type, final String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(final Class<P10> type) {
        // Optional dependencies appear as Optional<P10> in the tenth position.
        sbi.request(type);
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    /**
     * A missing service does not stop the start: in requestGivesPresentAndEmptyOptionals the
     * action gets Optional.empty for Long named absent, and an optional service that returns
     * Optional.empty is seen the same way.
     */
    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(final Class<P10> type, final String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(final Class<P10> type) {
        // All matching items arrive as one Map from String to P10, making the tenth parameter a
        // map.
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    /**
     * Here the name acts as a prefix: in consumeAllSelectsWholeByPrefixAndByNames, "a" gathers
     * a1=1 and a2=4. It leaves out a3, whose optional start gave no value, and a4, which is a
     * Long.
     */
    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(final Class<P10> type, final String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    /**
     * Picks services by the listed names, keyed by the name asked for, so List.of("b", "a2")
     * yields {b=2, a2=4} in that test.
     */
    @Override
    public <P10> VoidServiceBuilderImpl10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(
            final Class<P10> type,
            final List<String> nameParts
    ) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl10<>(sbi);
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        // Ordering-only calls return this with the same nine parameters, since they add nothing
        // the action receives.
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(final String name) {
        sbi.after(name);
        return this;
    }

    /**
     * Waits for every listed service. In cycleFailsNamingItsServices, a waits for free and b while
     * b waits for a, so start runs free and then fails naming [[a], [b]].
     */
    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * Puts this service ahead of any that wait for the constant; in the ordering test, h, which is
     * before Step.ONE, runs ahead of g.
     */
    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(final String name) {
        sbi.before(name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    /**
     * In the ordering test, f is before Long.class named l, and it starts ahead of that Long
     * service even though it is registered after it.
     */
    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Adds only an ordering constraint; unlike require, it gives the action no value for the build
     * item, so the parameters stay P1 to P9.
     */
    @Override
    public VoidServiceBuilderImpl9<P1, P2, P3, P4, P5, P6, P7, P8, P9> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    @Override
    public void onStart(final VoidAction10<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9> action) {
        // false requests synchronous start. The action receives a StartContext and then P1 to P9.
        // The void result ends the chain.
        sbi.doAction(action, false);
    }

    @Override
    public void onStartAsync(final VoidAction10<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9> action) {
        // true requests asynchronous start, with an AsyncVoidStartContext in the first position.
        sbi.doAction(action, true);
    }
}
