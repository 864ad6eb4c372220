package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A service builder for a service with six dependency parameters.
 *
 * @param <T> the service type
 * @param <P1> the first parameter type
 * @param <P2> the second parameter type
 * @param <P3> the third parameter type
 * @param <P4> the fourth parameter type
 * @param <P5> the fifth parameter type
 * @param <P6> the sixth parameter type
 */
public interface ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> {
    /**
     * Require a service with the given type. If no service with the given type is installed, an error will be
     * reported.
     *
     * @param type the service type
     * @param <P7> the type of the required service
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, P7> require(Class<P7> type);

    /**
     * Require a service with the given name. If no service with the given name is installed, an error will be
     * reported.
     *
     * @param type the service type
     * @param name the service name
     * @param <P7> the type of the required service
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, P7> require(Class<P7> type, String name);

    /**
     * Request a service with the given type. If no service with the given type is installed, no error will be
     * reported and the parameter's value will be empty.
     *
     * @param type the service type
     * @param <P7> the type of the requested service
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, Optional<P7>> request(Class<P7> type);

    /**
     * Request a service with the given name. If no service with the given name is installed, no error will be reported and
     * the
     * parameter's value will be empty.
     *
     * @param type the service type
     * @param name the service name
     * @param <P7> the type of the requested service
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, Optional<P7>> request(Class<P7> type, String name);

    /**
     * Consume all services with the given type. If no service with the given type is installed, no error
     * will be reported and the parameter's value will be empty.
     *
     * @param type the service type
     * @param <P7> the type of the services to be consumed
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(Class<P7> type);

    /**
     * Consume all services with the given type and name. If no service is installed
     * with the given type and name, no error will be reported.
     *
     * @param type the service type
     * @param name the service name
     * @param <P7> the type of the services to be consumed
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(Class<P7> type, String name);

    /**
     * Consume all services with the given type and names. If no service is installed
     * with the given type and any of the given names, no error will be reported.
     *
     * @param type the service type
     * @param names the service names
     * @param <P7> the type of the services to be consumed
     * @return the builder with the seventh parameter added
     */
    <P7> ServiceBuilder7<T, P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(Class<P7> type, List<String> names);

    /**
     * Requires that this service is started after a service with the given key.
     *
     * @param key the key of the required service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> after(Enum<?> key);

    /**
     * Requires that this service is started after a service with the given name.
     *
     * @param name the name of the required service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> after(String name);

    /**
     * Requires that this service is started after services with the given names.
     *
     * @param names the names of the required services
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> after(List<String> names);

    /**
     * Requires that this service is started after a service with the given type.
     *
     * @param type the type of the required service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> after(Class<?> type);

    /**
     * Requires that this service is started after a service with the given type and name.
     *
     * @param type the type the required service
     * @param name the name of the required service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> after(Class<?> type, String name);

    /**
     * Requires that this service is started after services with the given type and names.
     *
     * @param type the type of the required service
     * @param names the names of the required services
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> after(Class<?> type, List<String> names);

    /**
     * Requires that this service is started before a service with the given key.
     *
     * @param key the key of the service that requires this service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> before(Enum<?> key);

    /**
     * Requires that this service is started before a service with the given name.
     *
     * @param name the name of the service that requires this service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> before(String name);

    /**
     * Requires that this service is started before a service with the given type.
     *
     * @param type the type of the service that requires this service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> before(Class<?> type);

    /**
     * Requires that this service is started before a service with the given type and name.
     *
     * @param type the type of the service that requires this service
     * @param name the name of the service that requires this service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> before(Class<?> type, String name);

    /**
     * Requires that this service is started before services with the given type and names.
     *
     * @param type the type of the services that require this service
     * @param names the names of the services that require this service
     * @return this builder
     */
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> before(Class<?> type, List<String> names);

    /**
     * Requires that this service is installed after the given build item is processed.
     *
     * @param buildItemType the type of the build item
     * @return this builder
     */
    @Deprecated
    ServiceBuilder6<T, P1, P2, P3, P4, P5, P6> afterBuildItem(Class<? extends BuildItem> buildItemType);

    /**
     * Wraps the service's value as an optional.
     *
     * @return the service builder.
     */
    ServiceBuilder6<Optional<T>, P1, P2, P3, P4, P5, P6> optional();

    /**
     * Install the service with the given action.
     *
     * @param action the service action to execute
     */
    void onStart(Action7<T, StartContext, P1, P2, P3, P4, P5, P6> action);

    /**
     * Install this service with the given asynchronous action.
     *
     * @param action the asynchronous service action to execute
     */
    void onStartAsync(Action7<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6> action);
}
