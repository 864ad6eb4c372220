/*
 * Accumulates a service definition that has three declared dependencies, typed P1 to P3 in the
 * order they were added. All work is delegated to a ServiceBuilderImpl shared along the chain.
 * Dependency methods advance to a four-parameter builder around the same instance, and ordering
 * methods return this. The start action, synchronous or asynchronous, is registered last and
 * closes the chain.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.VoidAction4;
import io.quarkus.core.deployment.service.VoidServiceBuilder3;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class VoidServiceBuilderImpl3<P1, P2, P3> implements VoidServiceBuilder3<P1, P2, P3> {
    /**
     * Owned jointly with the builders before and after this one in the chain; every call here
     * mutates it and nothing else.
     */
    private final ServiceBuilderImpl sbi;

    public VoidServiceBuilderImpl3(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * The dependency type is appended as P4. Because parameters grow in call order, the sequence
     * of require, request and consumeAll calls fixes the argument order of the final action.
     */
    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, P4> require(final Class<P4> type) {
        sbi.require(type);
        return new VoidServiceBuilderImpl4<P1, P2, P3, P4>(sbi);
    }

    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, P4> require(final Class<P4> type, String name) {
        sbi.require(type, name);
        return new VoidServiceBuilderImpl4<P1, P2, P3, P4>(sbi);
    }

    /**
     * Appends Optional<P4>. For example, request(Baz.class) gives VoidServiceBuilderImpl4<P1, P2,
     * P3, Optional<Baz>>, and the action's fifth argument is that Optional.
     */
    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, Optional<P4>> request(final Class<P4> type) {
        sbi.request(type);
        return new VoidServiceBuilderImpl4<P1, P2, P3, Optional<P4>>(sbi);
    }

    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, Optional<P4>> request(final Class<P4> type, String name) {
        sbi.request(type, name);
        return new VoidServiceBuilderImpl4<P1, P2, P3, Optional<P4>>(sbi);
    }

    /**
     * Appends Map<String, P4> instead of a single value, so the action receives a map for this
     * slot.
     */
    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, Map<String, P4>> consumeAll(final Class<P4> type) {
        sbi.consumeAll(type);
        return new VoidServiceBuilderImpl4<P1, P2, P3, Map<String, P4>>(sbi);
    }

    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, Map<String, P4>> consumeAll(final Class<P4> type, String name) {
        sbi.consumeAll(type, name);
        return new VoidServiceBuilderImpl4<P1, P2, P3, Map<String, P4>>(sbi);
    }

    public <P4> VoidServiceBuilderImpl4<P1, P2, P3, Map<String, P4>> consumeAll(final Class<P4> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new VoidServiceBuilderImpl4<P1, P2, P3, Map<String, P4>>(sbi);
    }

    /**
     * The after and before overloads only add ordering constraints to the shared builder, so the
     * three type arguments are kept and this is returned.
     */
    public VoidServiceBuilderImpl3<P1, P2, P3> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> after(final String name) {
        sbi.after(name);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> after(final Class<?> type, final String name) {
        sbi.after(type, name);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> before(final String name) {
        sbi.before(name);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> before(final Class<?> type, final String name) {
        sbi.before(type, name);
        return this;
    }

    public VoidServiceBuilderImpl3<P1, P2, P3> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Orders against a build item class and leaves the action's signature unchanged.
     */
    public VoidServiceBuilderImpl3<P1, P2, P3> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Registers the action with four parameters, StartContext followed by P1 to P3. doAction gets
     * false.
     */
    public void onStart(final VoidAction4<StartContext, P1, P2, P3> action) {
        sbi.doAction(action, false);
    }

    /**
     * The only differences from onStart are the AsyncVoidStartContext parameter and the true flag
     * passed to doAction.
     */
    public void onStartAsync(final VoidAction4<AsyncVoidStartContext, P1, P2, P3> action) {
        sbi.doAction(action, true);
    }
}
