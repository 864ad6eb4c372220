package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder for a {@code void} service with 1 injected dependency.
 * <p>
 * Provides the same lifecycle configuration methods as {@link VoidServiceBuilder0},
 * and methods to add more dependencies. The {@code onStart} callbacks receive
 * {@link VoidAction2 VoidAction2&lt;StartContext, P1>} / {@link VoidAction2 VoidAction2&lt;AsyncVoidStartContext, P1>}
 * (void services never create instances).
 *
 * @param <P1> the type of the first injected dependency
 * @see VoidServiceBuilder2
 * @see ServiceRegistrar#forService(String)
 */
public interface VoidServiceBuilder1<P1> {
    <P2> VoidServiceBuilder2<P1, P2> require(Class<P2> name);

    <P2> VoidServiceBuilder2<P1, P2> require(Class<P2> type, String name);

    <P2> VoidServiceBuilder2<P1, Optional<P2>> request(Class<P2> type);

    <P2> VoidServiceBuilder2<P1, Optional<P2>> request(Class<P2> type, String name);

    <P2> VoidServiceBuilder2<P1, Map<String, P2>> consumeAll(Class<P2> type);

    <P2> VoidServiceBuilder2<P1, Map<String, P2>> consumeAll(Class<P2> type, String name);

    <P2> VoidServiceBuilder2<P1, Map<String, P2>> consumeAll(Class<P2> type, List<String> names);

    /**
     * Ordering calls keep P1 and return this builder type, adding no injected argument.
     */
    VoidServiceBuilder1<P1> after(Enum<?> dependency);

    VoidServiceBuilder1<P1> after(String serviceName);

    VoidServiceBuilder1<P1> after(List<String> serviceNames);

    VoidServiceBuilder1<P1> after(Class<?> serviceType);

    VoidServiceBuilder1<P1> after(Class<?> serviceType, String name);

    VoidServiceBuilder1<P1> after(Class<?> serviceType, List<String> aliases);

    VoidServiceBuilder1<P1> before(Enum<?> dependency);

    /**
     * Unlike after, before has no List<String> overload; several names need one call each.
     */
    VoidServiceBuilder1<P1> before(String serviceName);

    VoidServiceBuilder1<P1> before(Class<?> serviceType);

    VoidServiceBuilder1<P1> before(Class<?> serviceType, String name);

    VoidServiceBuilder1<P1> before(Class<?> serviceType, List<String> aliases);

    /**
     * Declare a dependency on the named start order dependency barrier. Note that the barrier will be reached
     * a <em>maximum</em> of once per service (even if this method is called multiple times).
     *
     * @param buildItemType the class of the barrier
     * @return this builder
     */
    @Deprecated
    VoidServiceBuilder1<P1> afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * Terminal call: it returns void. The action's first argument is the StartContext and its
     * second the P1 dependency. There is no atPhase here, so a phase can be set only on
     * VoidServiceBuilder0.
     */
    void onStart(VoidAction2<StartContext, P1> action);

    /**
     * Same argument order, with AsyncVoidStartContext as the first argument.
     */
    void onStartAsync(VoidAction2<AsyncVoidStartContext, P1> action);
}
