package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Optional;

/**
 * A service builder for a service with fourteen dependency parameters. It ends the chain: it has no
 * require, request or consumeAll, so a service takes at most fourteen dependencies.
 *
 * @param <T> the service type
 * @param <P1> the first parameter type
 * @param <P2> the second parameter type
 * @param <P3> the third parameter type
 * @param <P4> the fourth parameter type
 * @param <P5> the fifth parameter type
 * @param <P6> the sixth parameter type
 * @param <P7> the seventh parameter type
 * @param <P8> the eighth parameter type
 * @param <P9> the ninth parameter type
 * @param <P10> the tenth parameter type
 * @param <P11> the eleventh parameter type
 * @param <P12> the twelfth parameter type
 * @param <P13> the thirteenth parameter type
 * @param <P14> the fourteenth parameter type
 */
public interface ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> {
    /**
     * Requires that this service is started after a service with the given key.
     *
     * @param key the key of the required service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Enum<?> key);

    /**
     * Requires that this service is started after a service with the given name.
     *
     * @param name the name of the required service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(String name);

    /**
     * Requires that this service is started after services with the given names.
     *
     * @param names the names of the required services
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(List<String> names);

    /**
     * Requires that this service is started after a service with the given type.
     *
     * @param type the type of the required service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Class<?> type);

    /**
     * Requires that this service is started after a service with the given type and name.
     *
     * @param type the type the required service
     * @param name the name of the required service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Class<?> type, String name);

    /**
     * Requires that this service is started after services with the given type and names.
     *
     * @param type the type of the required service
     * @param names the names of the required services
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Class<?> type, List<String> names);

    /**
     * Requires that this service is started before a service with the given key.
     *
     * @param key the key of the service that requires this service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Enum<?> key);

    /**
     * Requires that this service is started before a service with the given name.
     *
     * @param name the name of the service that requires this service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(String name);

    /**
     * Requires that this service is started before a service with the given type.
     *
     * @param type the type of the service that requires this service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Class<?> type);

    /**
     * Requires that this service is started before a service with the given type and name.
     *
     * @param type the type of the service that requires this service
     * @param name the name of the service that requires this service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Class<?> type, String name);

    /**
     * Requires that this service is started before services with the given type and names.
     *
     * @param type the type of the services that require this service
     * @param names the names of the services that require this service
     * @return this builder
     */
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Class<?> type, List<String> names);

    /**
     * Requires that this service is installed after the given build item is processed.
     *
     * @param buildItemType the type of the build item
     * @return this builder
     */
    @Deprecated
    ServiceBuilder14<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> afterBuildItem(
            Class<? extends BuildItem> buildItemType);

    /**
     * Wraps the service's value as an optional.
     *
     * @return the service builder.
     */
    ServiceBuilder14<Optional<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> optional();

    /**
     * Install the service with the given action.
     *
     * @param action the service action to execute
     */
    void onStart(Action15<T, StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action);

    /**
     * Install this service with the given asynchronous action.
     *
     * @param action the asynchronous service action to execute
     */
    void onStartAsync(
            Action15<Void, AsyncStartContext<T>, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action);
}
