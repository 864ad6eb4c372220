package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder with ten dependencies. Its start action is an Action11 taking StartContext, then P1
 * through P10 in type-parameter order. A further require, request or consumeAll call appends P11
 * and yields ServiceBuilder11. request wraps the new dependency in Optional, and consumeAll wraps
 * it in Map<String, P11>. Async start returns Void and reports T through AsyncStartContext<T>.
 */
public interface ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> {
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(final Class<P11> dependencyType);
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(final Class<P11> dependencyType, final String serviceName);
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(final Class<P11> dependencyType);
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(final Class<P11> dependencyType, final String serviceName);
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(final Class<P11> providedType);
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(final Class<P11> providedType, final String serviceNamePrefix);
    <P11> ServiceBuilder11<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(final Class<P11> providedType, final List<String> serviceNames);
    /**
     * after keeps all ten dependency types, and ordering adds no argument to the start action.
     */
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Enum<?> phase);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final String serviceName);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final List<String> serviceNames);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Class<?> providedType);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Class<?> providedType, final String serviceName);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(final Class<?> providedType, final List<String> serviceNames);
    /**
     * before takes a phase, a service name, or a provided type, optionally narrowed by one name or
     * several.
     */
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Enum<?> phase);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final String serviceName);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Class<?> providedType);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Class<?> providedType, final String serviceName);
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Declare that the installed service must run after a named build item is installed into the build.
     * This is used to indicate that the given {@code buildItemType} <em>MUST</em> be available before starting this
     * service.
     *
     * @param buildItemType the upstream build item type (must not be {@code null})
     * @return this builder
     */
    @Deprecated
    ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> afterBuildItem(final Class<? extends BuildItem> buildItemType);
    /**
     * Wrapping T in Optional also changes onStartAsync to receive AsyncStartContext<Optional<T>>.
     */
    ServiceBuilder10<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> optional();
    /**
     * Define the service's startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStart(Action11<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> startup);
    /**
     * Define the service's asynch startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStartAsync(Action11<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> startup);
}
