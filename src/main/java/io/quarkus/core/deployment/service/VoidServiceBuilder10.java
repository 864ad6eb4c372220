package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder for a {@code void} service with 10 injected dependencies.
 *
 * @param <P1>–<P10> the types of the injected dependencies
 */
public interface VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> {
    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(Class<P11> name);

    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> require(Class<P11> type, String name);

    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(Class<P11> type);

    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Optional<P11>> request(Class<P11> type,
            String name);

    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(Class<P11> type);

    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(Class<P11> type,
            String name);

    <P11> VoidServiceBuilder11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, Map<String, P11>> consumeAll(Class<P11> type,
            List<String> names);

    /**
     * All ordering overloads return this builder type with P1 to P10 unchanged, so they can sit
     * anywhere in the chain.
     */
    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Enum<?> dependency);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(String serviceName);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(List<String> serviceNames);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Class<?> serviceType);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Class<?> serviceType, String name);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> after(Class<?> serviceType, List<String> aliases);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Enum<?> dependency);

    /**
     * Unlike after, before has no List<String> overload; each name needs its own call.
     */
    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(String serviceName);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Class<?> serviceType);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Class<?> serviceType, String name);

    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> before(Class<?> serviceType, List<String> aliases);

    /**
     * Declare a dependency on the named start order dependency barrier. Note that the barrier will be reached
     * a <em>maximum</em> of once per service (even if this method is called multiple times).
     *
     * @param buildItemType the class of the barrier
     * @return this builder
     */
    @Deprecated
    VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * Terminal call: it returns void. The action takes eleven arguments: the StartContext first,
     * then P1 to P10 in the order the dependencies were declared. Reordering the declarations
     * reorders the action's parameters.
     */
    void onStart(VoidAction11<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> action);

    /**
     * Same argument order, with AsyncVoidStartContext in place of StartContext.
     */
    void onStartAsync(VoidAction11<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> action);
}
