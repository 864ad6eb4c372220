/*
 * One stage of a typed fluent builder for a start action, holding seven dependency types already
 * gathered as P1 to P7. Calling require, request or consumeAll moves to the eight-parameter stage,
 * adding the new type directly, as an Optional, or as a Map with String keys. The ordering calls
 * return this same stage, so they never change the action's parameter list. onStart and
 * onStartAsync end the chain and return nothing.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> {
    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> require(Class<P8> type);

    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> require(Class<P8> type, String name);

    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, Optional<P8>> request(Class<P8> type);

    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, Optional<P8>> request(Class<P8> type, String name);

    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(Class<P8> type);

    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(Class<P8> type, String name);

    <P8> VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, Map<String, P8>> consumeAll(Class<P8> type, List<String> names);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> after(Enum<?> target);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> after(String name);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> after(List<String> names);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> after(Class<?> type);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> after(Class<?> type, String name);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> after(Class<?> type, List<String> names);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> before(Enum<?> target);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> before(String name);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> before(Class<?> type);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> before(Class<?> type, String name);

    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> before(Class<?> type, List<String> names);

    /**
     * This method is deprecated and accepts only BuildItem subclasses. Like the other ordering
     * calls, it returns the same seven-parameter stage.
     */
    @Deprecated
    VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> afterBuildItem(Class<? extends BuildItem> type);

    void onStart(VoidAction8<StartContext, P1, P2, P3, P4, P5, P6, P7> action);

    /**
     * The asynchronous variant passes an AsyncVoidStartContext instead of a StartContext as the
     * first of its eight arguments, followed by P1 to P7 in the order they were added.
     */
    void onStartAsync(VoidAction8<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7> action);
}
