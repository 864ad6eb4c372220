package io.quarkus.core.deployment.service;

import io.quarkus.core.Phase;
import io.quarkus.runtime.RuntimeValue;

import java.util.List;
import java.util.function.Supplier;

/**
 * Provides methods for constructing services.
 */
public interface ServiceRegistrar {
    <T> ServiceBuilder0<T> forService(Class<T> type);

    <T> ServiceBuilder0<T> forService(Class<T> type, String name);

    <T> ServiceBuilder0<T> forService(Class<T> type, List<String> aliases);

    /**
     * A name without a type yields a void builder. Its start callbacks produce no instance, so
     * other builders can refer to it only through the String or List<String> overloads of after
     * and before, not by class.
     */
    VoidServiceBuilder0 forService(String name);

    /**
     * Same as the String form but takes a list of aliases. It returns a void builder with no
     * injected dependencies yet.
     */
    VoidServiceBuilder0 forService(List<String> aliases);

    /**
     * Construct a service that aliases a recorder data item.
     * The recorded item will be started after the recording phase.
     *
     * @param type the static type
     * @param item the item
     * @param <T> the static type
     */
    @Deprecated(since = "4.0")
    <T> void aliasRecorderValue(Class<T> type, T item);

    /**
     * Construct a service that aliases a recorder data item.
     * The recorded item will be started after the specified phase.
     *
     * @param type the static type
     * @param item the item
     * @param <T> the static type
     * @param startupAt the phase to start the service at
     */
    @Deprecated(since = "4.0")
    <T> void aliasRecorderValue(Class<T> type, T item, Phase startupAt);

    /**
     * Construct a service with a given name that aliases a recorder data item.
     * The recorded item will be started after the recording phase.
     *
     * @param type the static type
     * @param name the name
     * @param item the item
     * @param <T> the static type
     */
    @Deprecated(since = "4.0")
    <T> void aliasRecorderValue(Class<T> type, String name, T item);

    /**
     * Construct a service with a given name that aliases a recorder data item.
     * The recorded item will be started after the specified phase.
     *
     * @param type the static type
     * @param name the name
     * @param item the item
     * @param <T> the static type
     * @param startupAt the phase to start the service at
     */
    @Deprecated(since = "4.0")
    <T> void aliasRecorderValue(Class<T> type, String name, T item, Phase startupAt);

    /**
     * Get the runtime value item which will be supplied by the recorder.
     *
     * @param type the static type of the value
     * @param <T> the static type of the value
     * @return the runtime value item
     */
    @Deprecated(since = "4.0")
    <T> RuntimeValue<T> serviceAsRuntimeValue(Class<T> type);

    /**
     * Get the runtime value item that will be supplied by the recorder.
     *
     * @param type the static type of the value
     * @param name the name of the service
     * @param <T> the static type of the value
     * @return the runtime value item
     */
    @Deprecated(since = "4.0")
    <T> RuntimeValue<T> serviceAsRuntimeValue(Class<T> type, String name);

    /**
     * Get the runtime value item that will be supplied by the recorder.
     *
     * @param type the static type of the value
     * @param aliases the aliases to apply to the service
     * @param <T> the static type of the value
     * @return the runtime value item
     */
    @Deprecated(since = "4.0")
    <T> RuntimeValue<T> serviceAsRuntimeValue(Class<T> type, List<String> aliases);

    /**
     * Get a proxy for recording an invocation on a service.
     *
     * @param type the type of value to proxy
     * @param <T> the type of value to proxy
     * @return a proxy of that type
     */
    @Deprecated(since = "4.0")
    <T> T getRecorderProxy(Class<T> type);

    /**
     * Get a proxy for recording an invocation on an aliased service.
     *
     * @param type the type of value to proxy
     * @param serviceName the service to reference
     * @param <T> the type of value to proxy
     * @return a proxy of that type
     */
    @Deprecated(since = "4.0")
    <T> T getRecorderProxy(Class<T> type, String serviceName);

    /**
     * Get a supplier for recording an invocation on a service.
     *
     * @param type the type of value to supply
     * @param <T> the type of value to supply
     * @return a supplier of that type
     */
    @Deprecated(since = "4.0")
    <T> Supplier<T> serviceAsRecorderSupplier(Class<T> type);

    /**
     * Get a supplier for recording an invocation on an aliased service.
     *
     * @param type the type of value to supply
     * @param name the service to reference
     * @param <T> the type of value to supply
     * @return a supplier of that type
     */
    @Deprecated(since = "4.0")
    <T> Supplier<T> serviceAsRecorderSupplier(Class<T> type, String name);

    /**
     * Get a proxy on a service running with static-init.
     *
     * @param type the static type
     * @param <T> the static type
     * @return the runtime value item
     */
    @Deprecated(since = "4.0")
    <T> RuntimeValue<T> staticInitServiceAsRuntimeValue(Class<T> type);

    /**
     * Get a proxy on a service running with static-init.
     *
     * @param type the static type
     * @param serviceName the service to reference
     * @param <T> the static type
     * @return the runtime value item
     */
    @Deprecated(since = "4.0")
    <T> RuntimeValue<T> staticInitServiceAsRuntimeValue(Class<T> type, String serviceName);

    /**
     * Get a proxy on a service running with static-init.
     *
     * @param type the static type
     * @param aliases the aliases to apply to the service
     * @param <T> the static type
     * @return the runtime value item
     */
    @Deprecated(since = "4.0")
    <T> RuntimeValue<T> staticInitServiceAsRuntimeValue(Class<T> type, List<String> aliases);
}
