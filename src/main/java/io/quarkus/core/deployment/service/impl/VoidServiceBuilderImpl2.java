/*
 * Builds a service definition that has two declared dependencies so far, keeping their value types
 * as P1 and P2. Each call is passed on to a shared ServiceBuilderImpl. Adding a dependency moves
 * to a three-parameter builder over that same instance, and ordering calls stay on this builder.
 * Supplying the start action ends the chain.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction3;
import io.quarkus.core.deployment.service.VoidServiceBuilder2;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl2<P1, P2> implements VoidServiceBuilder2<P1, P2> {
    /**
     * Holds every declaration for the service. It is handed unchanged to the next-arity builder,
     * so nothing is lost when the chain steps forward.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl2(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The required type becomes P3, so an action given later receives the context, then P1, P2 and
     * the P3 value.
     */
    public <P3> VoidServiceBuilderImpl3<P1, P2, P3> require(final Class<P3> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl3<P1, P2, P3>(sbi);
    }

    public <P3> VoidServiceBuilderImpl3<P1, P2, P3> require(final Class<P3> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl3<P1, P2, P3>(sbi);
    }

    /**
     * Wraps the new slot in Optional. For example, request(Bar.class) returns
     * VoidServiceBuilderImpl3<P1, P2, Optional<Bar>>.
     */
    public <P3> VoidServiceBuilderImpl3<P1, P2, Optional<P3>> request(final Class<P3> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl3<P1, P2, Optional<P3>>(sbi);
    }

    public <P3> VoidServiceBuilderImpl3<P1, P2, Optional<P3>> request(final Class<P3> type, String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl3<P1, P2, Optional<P3>>(sbi);
    }

    /**
     * The third type argument becomes a Map keyed by String. All three consumeAll overloads
     * produce this same shape and differ only in what they forward.
     */
    public <P3> VoidServiceBuilderImpl3<P1, P2, Map<String, P3>> consumeAll(final Class<P3> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl3<P1, P2, Map<String, P3>>(sbi);
    }

    public <P3> VoidServiceBuilderImpl3<P1, P2, Map<String, P3>> consumeAll(final Class<P3> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl3<P1, P2, Map<String, P3>>(sbi);
    }

    public <P3> VoidServiceBuilderImpl3<P1, P2, Map<String, P3>> consumeAll(final Class<P3> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl3<P1, P2, Map<String, P3>>(sbi);
    }

    /**
     * Returns this rather than a new builder because ordering adds no value to the action's
     * parameters.
     */
    public VoidServiceBuilderImpl2<P1, P2> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> after(final String name) {
        sbi.after(name);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * Each before overload forwards its argument as given and keeps both type arguments.
     */
    public VoidServiceBuilderImpl2<P1, P2> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> before(final String name) {
        sbi.before(name);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public VoidServiceBuilderImpl2<P1, P2> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Forwards the build item class, and the arity stays at two.
     */
    public VoidServiceBuilderImpl2<P1, P2> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The action's three parameters are StartContext, P1 and P2. The false flag passed to doAction
     * marks the synchronous variant.
     */
    public void onStart(final VoidAction3<StartContext, P1, P2> action) {
        sbi.doAction(action, false);
    }

    /**
     * Uses AsyncVoidStartContext as the first parameter and passes true to doAction. Otherwise it
     * matches onStart.
     */
    public void onStartAsync(final VoidAction3<AsyncVoidStartContext, P1, P2> action) {
        sbi.doAction(action, true);
    }
}
