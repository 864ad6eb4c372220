/*
 * Declares one step of a typed fluent chain for a service of type T that already has nine injected
 * dependencies, P1 to P9. Each require, request or consumeAll call returns a ServiceBuilder10 with
 * one more type parameter, so the dependency list is carried in the generic types. The ordering
 * methods and optional() keep nine parameters. The chain ends with onStart or onStartAsync, whose
 * Action10 argument lists the collected types in the order they were added.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder for a service with 9 injected dependencies.
 * <p>
 * Provides all the same lifecycle configuration methods as {@link ServiceBuilder0},
 * and methods to add more dependencies.
 *
 * @param <T> the service type
 * @param <P1>–<P9> the types of the 9 injected dependencies
 * @see ServiceBuilder10
 * @see ServiceRegistrar#forService
 */
public interface ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> {
    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(Class<P10> name);

    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(Class<P10> type, String name);

    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(Class<P10> type);

    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(Class<P10> type, String name);

    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type);

    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type, String name);

    <P10> ServiceBuilder10<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type, List<String> names);

    /**
     * Every after and before overload returns this same nine-parameter builder, so ordering calls
     * can be chained in any number and order without changing the action type that onStart
     * expects.
     */
    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Enum<?> dependency);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(String serviceName);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(List<String> serviceNames);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> serviceType);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> serviceType, String name);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> serviceType, List<String> names);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Enum<?> dependency);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(String serviceName);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> serviceType);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> serviceType, String name);

    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> serviceType, List<String> names);

    @Deprecated
    ServiceBuilder9<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * Only T is rewrapped, as Optional<T>, and P1 to P9 are kept, so onStart on the returned
     * builder takes an Action10 whose first type argument is Optional<T>.
     */
    ServiceBuilder9<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9> optional();

    /**
     * Returns void, so this call ends the chain; the action's type arguments are T and
     * StartContext, then P1 to P9.
     */
    void onStart(Action10<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9> action);

    /**
     * Unlike onStart, the first type argument is Void, and the service type appears only inside
     * AsyncStartContext<T>.
     */
    void onStartAsync(Action10<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9> action);
}
