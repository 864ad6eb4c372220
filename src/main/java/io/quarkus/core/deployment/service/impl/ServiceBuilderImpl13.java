/*
 * Stage of a typed fluent builder that has fixed thirteen dependency types as P1 to P13 and
 * forwards each call to one shared ServiceBuilderImpl held in sbi. The require, request and
 * consumeAll calls record on sbi and return a new ServiceBuilderImpl14 wrapping the same sbi, so
 * the type list grows by one while the recorded state lives only in sbi. The after, before and
 * afterBuildItem calls record on sbi and return this. The chain ends with onStart or onStartAsync,
 * which hand the action to sbi.doAction.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action14;
import io.quarkus.core.deployment.service.ServiceBuilder13;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The warning suppressed here comes from the cast in optional(), which Java can check at runtime
 * only against the erased ServiceBuilder13 type.
 */
@SuppressWarnings("unchecked")
public final class ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> implements ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> {
    /**
     * The only state of this stage, shared by reference with the stage that created it and with
     * any stage created from it, so calls on an earlier stage still change the same builder.
     */
    private final ServiceBuilderImpl sbi;

    public ServiceBuilderImpl13(final ServiceBuilderImpl sbi) {
        this.sbi = sbi;
    }

    /**
     * Records a required dependency on sbi and widens the type list by one; the new stage's P14 is
     * the plain type, unlike request and consumeAll below.
     */
    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> require(final Class<P14> type) {
        sbi.require(type);
        return new ServiceBuilderImpl14<>(sbi);
    }

    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> require(final Class<P14> type, final String name) {
        sbi.require(type, name);
        return new ServiceBuilderImpl14<>(sbi);
    }

    /**
     * For request the added parameter is wrapped in Optional, e.g. request(String.class) here
     * yields a stage whose fourteenth type is Optional<String>.
     */
    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>> request(final Class<P14> type) {
        sbi.request(type);
        return new ServiceBuilderImpl14<>(sbi);
    }

    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>> request(final Class<P14> type, final String name) {
        sbi.request(type, name);
        return new ServiceBuilderImpl14<>(sbi);
    }

    /**
     * Each consumeAll adds Map<String, P14> as the new type; the overloads differ only in whether
     * a name part, a list of name parts or neither is forwarded to sbi.
     */
    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(final Class<P14> type) {
        sbi.consumeAll(type);
        return new ServiceBuilderImpl14<>(sbi);
    }

    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(final Class<P14> type, final String namePart) {
        sbi.consumeAll(type, namePart);
        return new ServiceBuilderImpl14<>(sbi);
    }

    public <P14> ServiceBuilderImpl14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(final Class<P14> type, final List<String> nameParts) {
        sbi.consumeAll(type, nameParts);
        return new ServiceBuilderImpl14<>(sbi);
    }

    /**
     * The after and before calls leave the type list as it is, so they return this rather than a
     * new stage.
     */
    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Enum<?> enumConstant) {
        sbi.after(enumConstant);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final String part) {
        sbi.after(part);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final List<String> nameParts) {
        sbi.after(nameParts);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Class<?> type) {
        sbi.after(type);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Class<?> type, final String namePart) {
        sbi.after(type, namePart);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(final Class<?> type, final List<String> nameParts) {
        sbi.after(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Enum<?> enumConstant) {
        sbi.before(enumConstant);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final String part) {
        sbi.before(part);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Class<?> type) {
        sbi.before(type);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Class<?> type, final String namePart) {
        sbi.before(type, namePart);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(final Class<?> type, final List<String> nameParts) {
        sbi.before(type, nameParts);
        return this;
    }

    public ServiceBuilderImpl13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> afterBuildItem(final Class<? extends BuildItem> buildItemClass) {
        sbi.afterBuildItem(buildItemClass);
        return this;
    }

    /**
     * Marks sbi optional and re-types this stage so that T reads as Optional<T>; only the
     * compile-time view changes, and the returned object is still this.
     */
    public ServiceBuilder13<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> optional() {
        sbi.markOptional();
        return (ServiceBuilder13<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13>) this;
    }

    /**
     * Ends the chain and returns nothing; it differs from onStartAsync only in passing false to
     * doAction, where the async form passes true with a Void-result action that takes
     * AsyncStartContext<T>.
     */
    public void onStart(final Action14<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> action) {
        sbi.doAction(action, false);
    }

    public void onStartAsync(final Action14<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> action) {
        sbi.doAction(action, true);
    }
}
