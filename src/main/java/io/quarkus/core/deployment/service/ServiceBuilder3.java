package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A service builder for a service with three dependency parameters.
 *
 * @param <T> the service type
 * @param <P1> the first parameter type
 * @param <P2> the second parameter type
 * @param <P3> the third parameter type
 */
public interface ServiceBuilder3<T, P1, P2, P3> {
    /**
     * Require a service with the given type. If no service with the given type is installed, an error will be
     * reported.
     *
     * @param type the service type
     * @param <P4> the type of the required service
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, P4> require(Class<P4> type);

    /**
     * Require a service with the given name. If no service with the given name is installed, an error will be
     * reported.
     *
     * @param type the service type
     * @param name the service name
     * @param <P4> the type of the required service
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, P4> require(Class<P4> type, String name);

    /**
     * Request a service with the given type. If no service with the given type is installed, no error will be
     * reported and the parameter's value will be empty.
     *
     * @param type the service type
     * @param <P4> the type of the requested service
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, Optional<P4>> request(Class<P4> type);

    /**
     * Request a service with the given name. If no service with the given name is installed, no error will be reported and
     * the
     * parameter's value will be empty.
     *
     * @param type the service type
     * @param name the service name
     * @param <P4> the type of the requested service
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, Optional<P4>> request(Class<P4> type, String name);

    /**
     * Consume all services with the given type. If no service with the given type is installed, no error
     * will be reported and the parameter's value will be empty.
     *
     * @param type the service type
     * @param <P4> the type of the services to be consumed
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, Map<String, P4>> consumeAll(Class<P4> type);

    /**
     * Consume all services with the given type and name. If no service is installed
     * with the given type and name, no error will be reported.
     *
     * @param type the service type
     * @param name the service name
     * @param <P4> the type of the services to be consumed
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, Map<String, P4>> consumeAll(Class<P4> type, String name);

    /**
     * Consume all services with the given type and names. If no service is installed
     * with the given type and any of the given names, no error will be reported.
     *
     * @param type the service type
     * @param names the service names
     * @param <P4> the type of the services to be consumed
     * @return the builder with the fourth parameter added
     */
    <P4> ServiceBuilder4<T, P1, P2, P3, Map<String, P4>> consumeAll(Class<P4> type, List<String> names);

    /**
     * Requires that this service is started after a service with the given key.
     *
     * @param key the key of the required service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> after(Enum<?> key);

    /**
     * Requires that this service is started after a service with the given name.
     *
     * @param name the name of the required service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> after(String name);

    /**
     * Requires that this service is started after services with the given names.
     *
     * @param names the names of the required services
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> after(List<String> names);

    /**
     * Requires that this service is started after a service with the given type.
     *
     * @param type the type of the required service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> after(Class<?> type);

    /**
     * Requires that this service is started after a service with the given type and name.
     *
     * @param type the type the required service
     * @param name the name of the required service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> after(Class<?> type, String name);

    /**
     * Requires that this service is started after services with the given type and names.
     *
     * @param type the type of the required service
     * @param names the names of the required services
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> after(Class<?> type, List<String> names);

    /**
     * Requires that this service is started before a service with the given key.
     *
     * @param key the key of the service that requires this service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> before(Enum<?> key);

    /**
     * Requires that this service is started before a service with the given name.
     *
     * @param name the name of the service that requires this service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> before(String name);

    /**
     * Requires that this service is started before a service with the given type.
     *
     * @param type the type of the service that requires this service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> before(Class<?> type);

    /**
     * Requires that this service is started before a service with the given type and name.
     *
     * @param type the type of the service that requires this service
     * @param name the name of the service that requires this service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> before(Class<?> type, String name);

    /**
     * Requires that this service is started before services with the given type and names.
     *
     * @param type the type of the services that require this service
     * @param names the names of the services that require this service
     * @return this builder
     */
    ServiceBuilder3<T, P1, P2, P3> before(Class<?> type, List<String> names);

    /**
     * Requires that this service is installed after the given build item is processed.
     *
     * @param buildItemType the type of the build item
     * @return this builder
     */
    @Deprecated
    ServiceBuilder3<T, P1, P2, P3> afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * Wraps the service's value as an optional.
     *
     * @return the service builder.
     */
    ServiceBuilder3<Optional<T>, P1, P2, P3> optional();

    /**
     * Install the service with the given action.
     *
     * @param action the service action to execute
     */
    void onStart(Action4<T, StartContext, P1, P2, P3> action);

    /**
     * Install this service with the given asynchronous action.
     *
     * @param action the asynchronous service action to execute
     */
    void onStartAsync(Action4<Void, AsyncStartContext<T>, P1, P2, P3> action);
}
