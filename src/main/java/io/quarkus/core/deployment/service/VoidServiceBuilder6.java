/*
 * Declares one stage of a typed fluent builder for a start action that has already gathered six
 * dependency types, P1 to P6. Each require, request or consumeAll call moves to the
 * seven-parameter builder. require adds the new type as it is, request wraps it in Optional, and
 * consumeAll gives a Map from String to it. The ordering methods return this same six-parameter
 * type, so any number of them can be chained between dependency calls. The chain ends with onStart
 * or onStartAsync, and their void return leaves nothing further to call.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> {
    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> require(Class<P7> type);

    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, P7> require(Class<P7> type, String name);

    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, Optional<P7>> request(Class<P7> type);

    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, Optional<P7>> request(Class<P7> type, String name);

    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(Class<P7> type);

    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(Class<P7> type, String name);

    <P7> VoidServiceBuilder7<P1, P2, P3, P4, P5, P6, Map<String, P7>> consumeAll(Class<P7> type, List<String> names);

    /**
     * The ordering calls keep the generic signature unchanged, so only the dependency calls decide
     * the action's parameter list.
     */
    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> after(Enum<?> target);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> after(String name);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> after(List<String> names);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> after(Class<?> type);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> after(Class<?> type, String name);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> after(Class<?> type, List<String> names);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> before(Enum<?> target);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> before(String name);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> before(Class<?> type);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> before(Class<?> type, String name);

    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> before(Class<?> type, List<String> names);

    @Deprecated
    VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * The action receives a StartContext first and then the six gathered values in the order they
     * were added, which makes it a seven-argument action.
     */
    void onStart(VoidAction7<StartContext, P1, P2, P3, P4, P5, P6> action);

    void onStartAsync(VoidAction7<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6> action);
}
