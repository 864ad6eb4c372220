package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder with twelve dependencies. Its start action is an Action13 taking StartContext, then P1
 * through P12 in type-parameter order. A further require, request or consumeAll call appends P13
 * and yields ServiceBuilder13, as Optional<P13> for request or Map<String, P13> for consumeAll.
 * Async start returns Void and hands T to AsyncStartContext<T> instead.
 */
public interface ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> {
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(final Class<P13> dependencyType);
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(final Class<P13> dependencyType, final String serviceName);
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(final Class<P13> dependencyType);
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(final Class<P13> dependencyType, final String serviceName);
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(final Class<P13> providedType);
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(final Class<P13> providedType, final String serviceNamePrefix);
    <P13> ServiceBuilder13<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(final Class<P13> providedType, final List<String> serviceNames);
    /**
     * after keeps all twelve dependency types. Ordering constraints never add a start-action
     * argument.
     */
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Enum<?> phase);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final String serviceName);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final List<String> serviceNames);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> providedType);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> providedType, final String serviceName);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(final Class<?> providedType, final List<String> serviceNames);
    /**
     * before takes a phase, a name, or a provided type optionally filtered by names, and returns
     * the same arity.
     */
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Enum<?> phase);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final String serviceName);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> providedType);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> providedType, final String serviceName);
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Declare that the installed service must run after a named build item is installed into the build.
     * This is used to indicate that the given {@code buildItemType} <em>MUST</em> be available before starting this
     * service.
     *
     * @param buildItemType the upstream build item type (must not be {@code null})
     * @return this builder
     */
    @Deprecated
    ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> afterBuildItem(final Class<? extends BuildItem> buildItemType);
    /**
     * T becomes Optional<T> for both onStart's result and onStartAsync's context. The dependency
     * types P1 to P12 are unchanged.
     */
    ServiceBuilder12<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> optional();
    /**
     * Define the service's startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStart(Action13<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> startup);
    /**
     * Define the service's asynch startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStartAsync(Action13<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> startup);
}
