/*
 * Declares the fourteen-parameter stage of the typed builder chain. Each dependency call returns
 * VoidServiceBuilder15, with P1 to P14 carried over and the new type appended last. The after and
 * before overloads and afterBuildItem return this same stage, so ordering constraints add no
 * parameters. Calling onStart or onStartAsync finishes the chain by supplying an action that
 * receives a context and then all fourteen values.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * For example, request(F.class) here gives a fifteenth argument of Optional<F>, require(F.class)
 * gives F, and consumeAll(F.class, name) gives Map<String, F>. The earlier fourteen positions stay
 * as they were.
 */
public interface VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> {

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> require(
            Class<P15> type);

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> require(
            Class<P15> type,
            String name);

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Optional<P15>> request(
            Class<P15> type);

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Optional<P15>> request(
            Class<P15> type,
            String name);

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>> consumeAll(
            Class<P15> type);

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>> consumeAll(
            Class<P15> type, String name);

    <P15> VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, Map<String, P15>> consumeAll(
            Class<P15> type, List<String> names);

    /**
     * Ordering overloads return VoidServiceBuilder14 with identical type arguments, so they can be
     * called any number of times.
     */
    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Enum<?> step);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(String name);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(List<String> names);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Class<?> type);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Class<?> type, String name);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> after(Class<?> type,
            List<String> names);

    /**
     * Same chaining rule as after: the fourteen-parameter type is returned unchanged.
     */
    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Enum<?> step);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(String name);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Class<?> type);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Class<?> type, String name);

    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> before(Class<?> type,
            List<String> names);

    /**
     * Deprecated. It accepts only BuildItem subclasses and returns the same fourteen-parameter
     * builder.
     */
    @Deprecated
    VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> afterBuildItem(
            Class<? extends BuildItem> type);

    /**
     * VoidAction15 carries StartContext first and then P1 to P14, one more argument than the
     * builder has type parameters.
     */
    void onStart(VoidAction15<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action);

    /**
     * Matches onStart's layout, with AsyncVoidStartContext in the first position.
     */
    void onStartAsync(
            VoidAction15<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> action);
}
