/*
 * Declares the two-parameter stage of a chain of typed builders. Each dependency call (require,
 * request or consumeAll) returns the three-parameter stage, which keeps P1 and P2 and appends one
 * new type. The ordering calls (after, before, afterBuildItem) return this same stage. onStart or
 * onStartAsync ends the chain by taking an action that receives a context followed by P1 and P2.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * require appends P13 unchanged, request appends Optional<P13>, and every consumeAll overload
 * appends Map<String, P13>. The optional name or names arguments do not change the appended type.
 */
public interface VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> {

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(Class<P13> type);

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13> require(Class<P13> type,
            String name);

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(Class<P13> type);

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Optional<P13>> request(Class<P13> type,
            String name);

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(
            Class<P13> type);

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(
            Class<P13> type, String name);

    <P13> VoidServiceBuilder13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, Map<String, P13>> consumeAll(
            Class<P13> type, List<String> names);

    /**
     * Returns the same twelve-parameter type, so ordering constraints can be placed between
     * dependency calls without shifting any parameter position.
     */
    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(Enum<?> step);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(String name);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(List<String> names);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(Class<?> type);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(Class<?> type, String name);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> after(Class<?> type, List<String> names);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(Enum<?> step);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(String name);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(Class<?> type);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(Class<?> type, String name);

    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> before(Class<?> type, List<String> names);

    /**
     * Deprecated. It accepts only BuildItem subclasses and keeps the current builder type.
     */
    @Deprecated
    VoidServiceBuilder12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> afterBuildItem(
            Class<? extends BuildItem> type);

    /**
     * The action takes thirteen type arguments because StartContext is prepended to P1 through
     * P12.
     */
    void onStart(VoidAction13<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> action);

    /**
     * Same layout as onStart, with AsyncVoidStartContext in place of StartContext.
     */
    void onStartAsync(VoidAction13<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> action);
}
