/*
 * Declares the thirteen-parameter stage of the typed builder chain. require, request and
 * consumeAll each move to VoidServiceBuilder14, appending one type after P13 and keeping the
 * earlier thirteen in order. Ordering calls return VoidServiceBuilder13 unchanged. onStart and
 * onStartAsync end the chain with an action that takes a context followed by P1 to P13.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The appended P14 takes one of three shapes. require passes P14 through as is, request wraps it
 * as Optional<P14>, and the three consumeAll overloads wrap it as Map<String, P14>. Supplying a
 * name or a list of names does not alter that shape.
 */
public interface VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> {

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> require(
            Class<P14> type);

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14> require(
            Class<P14> type,
            String name);

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>> request(
            Class<P14> type);

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Optional<P14>> request(
            Class<P14> type,
            String name);

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(
            Class<P14> type);

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(
            Class<P14> type, String name);

    <P14> VoidServiceBuilder14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, Map<String, P14>> consumeAll(
            Class<P14> type, List<String> names);

    /**
     * Because the return type keeps all thirteen arguments, an ordering constraint never changes
     * which action parameter a dependency maps to.
     */
    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(Enum<?> step);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(String name);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(List<String> names);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(Class<?> type);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(Class<?> type, String name);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> after(Class<?> type,
            List<String> names);

    /**
     * The before overloads also keep the thirteen-parameter type so they can be chained like
     * after.
     */
    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(Enum<?> step);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(String name);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(Class<?> type);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(Class<?> type, String name);

    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> before(Class<?> type,
            List<String> names);

    /**
     * Deprecated. It accepts only BuildItem subclasses and leaves the builder type unchanged.
     */
    @Deprecated
    VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> afterBuildItem(
            Class<? extends BuildItem> type);

    /**
     * The action is VoidAction14, not VoidAction13, because StartContext occupies its first type
     * argument ahead of P1 to P13.
     */
    void onStart(VoidAction14<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> action);

    /**
     * Same layout as onStart, with AsyncVoidStartContext as the leading argument instead of
     * StartContext.
     */
    void onStartAsync(
            VoidAction14<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> action);
}
