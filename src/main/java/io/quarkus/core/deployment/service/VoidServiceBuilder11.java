/*
 * Declares one step of a typed fluent chain for a void service that has collected eleven injected
 * dependencies, P1 to P11. The dependency methods return a VoidServiceBuilder12 with the new type
 * appended last: as-is for require, wrapped in Optional for request, and wrapped in Map<String,
 * ...> for consumeAll. The ordering methods return this same eleven-parameter type. The chain ends
 * with onStart or onStartAsync, which return void.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder for a {@code void} service with 11 injected dependencies.
 *
 * @param <P1>–<P11> the types of the injected dependencies
 */
public interface VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> {
    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(Class<P12> name);

    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> require(Class<P12> type, String name);

    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(Class<P12> type);

    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Optional<P12>> request(Class<P12> type,
            String name);

    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(Class<P12> type);

    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(Class<P12> type,
            String name);

    <P12> VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, Map<String, P12>> consumeAll(Class<P12> type,
            List<String> names);

    /**
     * Each after and before overload returns the eleven-parameter builder, so ordering constraints
     * can be added repeatedly without altering the action type.
     */
    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(Enum<?> dependency);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(String serviceName);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(List<String> serviceNames);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(Class<?> serviceType);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(Class<?> serviceType, String name);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> after(Class<?> serviceType, List<String> aliases);

    /**
     * Unlike after, the before overloads have no form that takes only a List<String> of names.
     */
    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(Enum<?> dependency);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(String serviceName);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(Class<?> serviceType);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(Class<?> serviceType, String name);

    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> before(Class<?> serviceType, List<String> aliases);

    /**
     * Declare a dependency on the named start order dependency barrier. Note that the barrier will be reached
     * a <em>maximum</em> of once per service (even if this method is called multiple times).
     *
     * @param buildItemType the class of the barrier
     * @return this builder
     */
    @Deprecated
    VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * The action takes StartContext first, then P1 to P11 in the order the dependencies were
     * added, for twelve arguments in total; VoidAction12.run may throw any Exception.
     */
    void onStart(VoidAction12<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> action);

    /**
     * Same argument layout as onStart but with AsyncVoidStartContext in first position, and there
     * is no instance type because the service is void.
     */
    void onStartAsync(VoidAction12<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> action);
}
