package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder with eleven dependencies. Its start action is an Action12 taking StartContext, then P1
 * through P11 in type-parameter order. A further require, request or consumeAll call appends P12
 * and yields ServiceBuilder12, as Optional<P12> for request or Map<String, P12> for consumeAll.
 * Async start returns Void and reports T through AsyncStartContext<T>.
 */
public interface ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> {
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(final Class<P12> dependencyType);
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(final Class<P12> dependencyType, final String serviceName);
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(final Class<P12> dependencyType);
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(final Class<P12> dependencyType, final String serviceName);
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(final Class<P12> providedType);
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(final Class<P12> providedType, final String serviceNamePrefix);
    <P12> ServiceBuilder12<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(final Class<P12> providedType, final List<String> serviceNames);
    /**
     * Overloads accept a phase Enum, one service name, a list of names, or a provided type with
     * optional name filters. None of them changes the arity.
     */
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Enum<?> phase);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final String serviceName);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final List<String> serviceNames);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> providedType);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> providedType, final String serviceName);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Ordering only. It returns this same eleven-dependency builder.
     */
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Enum<?> phase);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final String serviceName);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> providedType);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> providedType, final String serviceName);
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Declare that the installed service must run after a named build item is installed into the build.
     * This is used to indicate that the given {@code buildItemType} <em>MUST</em> be available before starting this
     * service.
     *
     * @param buildItemType the upstream build item type (must not be {@code null})
     * @return this builder
     */
    @Deprecated
    ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> afterBuildItem(final Class<? extends BuildItem> buildItemType);
    /**
     * Only T is wrapped, so the start action must return Optional<T> while P1 to P11 stay as
     * declared.
     */
    ServiceBuilder11<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> optional();
    /**
     * Define the service's startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStart(Action12<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> startup);
    /**
     * Define the service's asynch startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStartAsync(Action12<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> startup);
}
