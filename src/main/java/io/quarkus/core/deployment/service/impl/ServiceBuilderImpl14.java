/*
 * Implements the fourteen-dependency stage of the typed chain by forwarding every call to the
 * shared ServiceBuilderImpl. Ordering calls return the same object, and optional returns it recast
 * to an Optional-producing type. onStart and onStartAsync pass the action to doAction, which
 * registers the builder by reference. Ordering calls made afterwards therefore still change what
 * start reads, provided they come before start.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action15;
import io.quarkus.core.deployment.service.ServiceBuilder14;

import java.util.List;
import java.util.Optional;

/**
 * Typed view over a shared ServiceBuilderImpl after 14 parameter types have been collected, the
 * last view of the chain: it takes no further dependency. All recorded state lives in sbi; this
 * class only carries the types. The class-level suppression covers the unchecked cast in
 * optional().
 */
@SuppressWarnings("unchecked")
public final class ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> implements ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> {
    /**
     * This field holds the reference passed in, so every view in the chain writes into the same
     * builder.
     */
    private final ServiceBuilderImpl sbi;

    /**
     * sbi is neither copied nor checked, so a null reference fails with NullPointerException at
     * the first forwarded call.
     */
    public ServiceBuilderImpl14(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Ordering constraints add no parameter, so these return this and the arity stays at 14.
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    /**
     * A plain name waits for every service, typed or void, that lists that name.
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final String part) {
        sbi.after(part);
        return this;
    }

    /**
     * Each list element is a separate key, so the service waits for the providers of every name.
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    /**
     * Matches only the unnamed typed service of exactly this class, since named services are keyed
     * by (type, name).
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Class<?> type, final String namePart) {
        sbi.after(type, namePart);
        return this;
    }

    /**
     * One key per name; an empty list adds no constraint.
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    /**
     * When given a Phase constant, every service declared at that phase waits for this one.
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final String part) {
        sbi.before(part);
        return this;
    }

    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Class<?> type, final String namePart) {
        sbi.before(type, namePart);
        return this;
    }

    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    /**
     * Stored as after(buildItemClass), so it orders only against services keyed by exactly that
     * class.
     */
    public ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * The cast works at runtime because of erasure: the object is unchanged, markOptional is the
     * only runtime effect, and the produced type becomes Optional<T>.
     */
    public ServiceBuilder14<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> optional() {
        // The flag makes start call orElse(null) on the returned Optional. An empty Optional
        // leaves the service with no value, so a later require of it throws IllegalStateException.
        sbi.markOptional();
        return (ServiceBuilder14<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14>) this;
    }

    /**
     * Action15 takes the StartContext plus the 14 collected values (1 + 14 = 15) and returns T.
     * false selects the synchronous path.
     */
    public void onStart(final Action15<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action) {
        // Registers at once. At start the registrar invokes run with the context first and the
        // fourteen values in declaration order.
        sbi.doAction(action, false);
    }

    /**
     * The async action returns Void and hands back T through AsyncStartContext<T>. true selects
     * the asynchronous path.
     */
    public void onStartAsync(final Action15<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action) {
        // After run returns, start waits on the context on its own thread. A CompletionException
        // from that wait is reported as IllegalStateException carrying its cause.
        sbi.doAction(action, true);
    }
}
