package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.Phase;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder for a service with no injected dependencies.
 * <p>
 * Like {@link ServiceBuilder0} but for {@code void} services: the {@code onStart}
 * callbacks never produce an instance.
 *
 * @see ServiceRegistrar#forService(String)
 */
public interface VoidServiceBuilder0 {
    <P1> VoidServiceBuilder1<P1> require(Class<P1> name);

    <P1> VoidServiceBuilder1<P1> require(Class<P1> type, String name);

    <P1> VoidServiceBuilder1<Optional<P1>> request(Class<P1> type);

    <P1> VoidServiceBuilder1<Optional<P1>> request(Class<P1> type, String name);

    <P1> VoidServiceBuilder1<Map<String, P1>> consumeAll(Class<P1> type);

    <P1> VoidServiceBuilder1<Map<String, P1>> consumeAll(Class<P1> type, String name);

    <P1> VoidServiceBuilder1<Map<String, P1>> consumeAll(Class<P1> type, List<String> names);

    /**
     * Ordering calls return this builder type, so they can be chained with each other in any
     * order.
     */
    VoidServiceBuilder0 after(Enum<?> dependency);

    /**
     * Declare a dependency on the named start order dependency barrier. Note that the barrier will be reached
     * a <em>maximum</em> of once per service (even if this method is called multiple times).
     *
     * @param serviceName the name of the barrier
     * @return this builder
     */
    VoidServiceBuilder0 after(String serviceName);

    VoidServiceBuilder0 after(List<String> serviceNames);

    VoidServiceBuilder0 after(Class<?> serviceType);

    VoidServiceBuilder0 after(Class<?> serviceType, String name);

    VoidServiceBuilder0 after(Class<?> serviceType, List<String> aliases);

    /**
     * Unlike after, before has no List<String> overload; several names need one call each.
     */
    VoidServiceBuilder0 before(Enum<?> dependency);

    VoidServiceBuilder0 before(String serviceName);

    VoidServiceBuilder0 before(Class<?> serviceType);

    VoidServiceBuilder0 before(Class<?> serviceType, String name);

    VoidServiceBuilder0 before(Class<?> serviceType, List<String> aliases);

    /**
     * Declare a dependency on the named start order dependency barrier. Note that the barrier will be reached
     * a <em>maximum</em> of once per service (even if this method is called multiple times).
     *
     * @param buildItemType the class of the barrier
     * @return this builder
     */
    @Deprecated
    VoidServiceBuilder0 afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * atPhase exists only at this stage. VoidServiceBuilder1 has no such method, so the phase must
     * be chosen before require, request or consumeAll is called.
     */
    VoidServiceBuilder0 atPhase(Phase phase);

    /**
     * Terminal call: it returns void, so phase, ordering and dependencies must all be set before
     * it. The action receives only the start context.
     */
    void onStart(VoidAction1<StartContext> action);

    /**
     * Async variant: the action gets an AsyncVoidStartContext instead of a StartContext.
     */
    void onStartAsync(VoidAction1<AsyncVoidStartContext> action);
}
