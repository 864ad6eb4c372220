package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder with one dependency, P1. Its start action is one arity higher, with StartContext first
 * and then P1. Adding another dependency moves to ServiceBuilder2 and keeps P1 in first place.
 */
public interface ServiceBuilder1<T, P1> {
    <P2> ServiceBuilder2<T, P1, P2> require(final Class<P2> dependencyType);
    <P2> ServiceBuilder2<T, P1, P2> require(final Class<P2> dependencyType, final String serviceName);
    <P2> ServiceBuilder2<T, P1, Optional<P2>> request(final Class<P2> dependencyType);
    <P2> ServiceBuilder2<T, P1, Optional<P2>> request(final Class<P2> dependencyType, final String serviceName);
    <P2> ServiceBuilder2<T, P1, Map<String, P2>> consumeAll(final Class<P2> providedType);
    <P2> ServiceBuilder2<T, P1, Map<String, P2>> consumeAll(final Class<P2> providedType, final String serviceNamePrefix);
    <P2> ServiceBuilder2<T, P1, Map<String, P2>> consumeAll(final Class<P2> providedType, final List<String> serviceNames);
    /**
     * Ordering constraints return this arity unchanged, and P1 is still passed to the start
     * action.
     */
    ServiceBuilder1<T, P1> after(final Enum<?> phase);
    ServiceBuilder1<T, P1> after(final String serviceName);
    ServiceBuilder1<T, P1> after(final List<String> serviceNames);
    ServiceBuilder1<T, P1> after(final Class<?> providedType);
    ServiceBuilder1<T, P1> after(final Class<?> providedType, final String serviceName);
    ServiceBuilder1<T, P1> after(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Mirrors after. It accepts a phase, a name, or a provided type, and adds no argument.
     */
    ServiceBuilder1<T, P1> before(final Enum<?> phase);
    ServiceBuilder1<T, P1> before(final String serviceName);
    ServiceBuilder1<T, P1> before(final Class<?> providedType);
    ServiceBuilder1<T, P1> before(final Class<?> providedType, final String serviceName);
    ServiceBuilder1<T, P1> before(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Declare that the installed service must run after a named build item is installed into the build.
     * This is used to indicate that the given {@code buildItemType} <em>MUST</em> be available before starting this
     * service.
     *
     * @param buildItemType the upstream build item type (must not be {@code null})
     * @return this builder
     */
    @Deprecated
    ServiceBuilder1<T, P1> afterBuildItem(final Class<? extends BuildItem> buildItemType);
    /**
     * Only T becomes Optional<T>. P1 keeps its declared type, so the action's first dependency is
     * unchanged.
     */
    ServiceBuilder1<Optional<T>, P1> optional();
    /**
     * Define the service's startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStart(Action2<T, StartContext, P1> startup);
    /**
     * Define the service's asynch startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStartAsync(Action2<Void, AsyncStartContext<T>, P1> startup);
}
