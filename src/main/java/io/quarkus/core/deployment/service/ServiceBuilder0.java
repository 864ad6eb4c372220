package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.Phase;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Starting point with no dependencies. Each require, request or consumeAll call returns the
 * next-arity builder with the new dependency appended as a type parameter. require adds P1 itself,
 * request adds Optional<P1>, and consumeAll adds Map<String, P1>. onStart receives StartContext
 * followed by the dependencies. onStartAsync returns Void and supplies T through
 * AsyncStartContext.
 */
public interface ServiceBuilder0<T> {
    <P1> ServiceBuilder1<T, P1> require(final Class<P1> dependencyType);
    <P1> ServiceBuilder1<T, P1> require(final Class<P1> dependencyType, final String serviceName);
    <P1> ServiceBuilder1<T, Optional<P1>> request(final Class<P1> dependencyType);
    <P1> ServiceBuilder1<T, Optional<P1>> request(final Class<P1> dependencyType, final String serviceName);
    <P1> ServiceBuilder1<T, Map<String, P1>> consumeAll(final Class<P1> providedType);
    <P1> ServiceBuilder1<T, Map<String, P1>> consumeAll(final Class<P1> providedType, final String serviceNamePrefix);
    <P1> ServiceBuilder1<T, Map<String, P1>> consumeAll(final Class<P1> providedType, final List<String> serviceNames);
    /**
     * Ordering calls keep the same builder type and add no argument to the start action.
     */
    ServiceBuilder0<T> after(final Enum<?> phase);
    ServiceBuilder0<T> after(final String serviceName);
    ServiceBuilder0<T> after(final List<String> serviceNames);
    ServiceBuilder0<T> after(final Class<?> providedType);
    ServiceBuilder0<T> after(final Class<?> providedType, final String serviceName);
    ServiceBuilder0<T> after(final Class<?> providedType, final List<String> serviceNames);
    /**
     * before mirrors after: it accepts a phase, a service name, or a provided type with optional
     * name filters.
     */
    ServiceBuilder0<T> before(final Enum<?> phase);
    ServiceBuilder0<T> before(final String serviceName);
    ServiceBuilder0<T> before(final Class<?> providedType);
    ServiceBuilder0<T> before(final Class<?> providedType, final String serviceName);
    ServiceBuilder0<T> before(final Class<?> providedType, final List<String> serviceNames);
    /**
     * Declare that the installed service must run after a named build item is installed into the build.
     * This is used to indicate that the given {@code buildItemType} <em>MUST</em> be available before starting this
     * service.
     *
     * @param buildItemType the upstream build item type (must not be {@code null})
     * @return this builder
     */
    @Deprecated
    ServiceBuilder0<T> afterBuildItem(final Class<? extends BuildItem> buildItemType);
    /**
     * Takes a Phase, whereas after and before accept any Enum.
     */
    ServiceBuilder0<T> atPhase(final Phase phase);
    /**
     * Wraps T in Optional, so the start action must then produce Optional<T>.
     */
    ServiceBuilder0<Optional<T>> optional();
    /**
     * Define the service's startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStart(Action1<T, StartContext> startup);
    /**
     * Define the service's asynch startup behavior.
     *
     * @param startup the action to perform at startup (must not be {@code null})
     */
    void onStartAsync(Action1<Void, AsyncStartContext<T>> startup);
}
