/*
 * Declares the five-parameter stage of the typed builder chain. Each dependency method returns
 * VoidServiceBuilder6 with the existing five types carried forward unchanged and one new type
 * appended. Ordering methods return VoidServiceBuilder5 itself. The start methods take an action
 * whose first argument is a start context and whose remaining arguments follow the order in which
 * the dependencies were declared.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The appended P6 depends on the method: require gives P6, request gives Optional<P6>, and
 * consumeAll gives Map<String, P6>. For example, consumeAll(E.class, names) yields
 * VoidServiceBuilder6<P1, P2, P3, P4, P5, Map<String, E>>.
 */
public interface VoidServiceBuilder5<P1, P2, P3, P4, P5> {

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> require(Class<P6> type);

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, P6> require(Class<P6> type, String name);

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, Optional<P6>> request(Class<P6> type);

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, Optional<P6>> request(Class<P6> type, String name);

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(Class<P6> type);

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(Class<P6> type, String name);

    <P6> VoidServiceBuilder6<P1, P2, P3, P4, P5, Map<String, P6>> consumeAll(Class<P6> type, List<String> names);

    /**
     * Every after overload returns the same five-parameter type, so ordering calls can be
     * interleaved with dependency calls.
     */
    VoidServiceBuilder5<P1, P2, P3, P4, P5> after(Enum<?> step);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> after(String name);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> after(List<String> names);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> after(Class<?> type);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> after(Class<?> type, String name);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> after(Class<?> type, List<String> names);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> before(Enum<?> step);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> before(String name);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> before(Class<?> type);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> before(Class<?> type, String name);

    VoidServiceBuilder5<P1, P2, P3, P4, P5> before(Class<?> type, List<String> names);

    /**
     * Deprecated. It accepts only BuildItem subclasses and returns the same builder type.
     */
    @Deprecated
    VoidServiceBuilder5<P1, P2, P3, P4, P5> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * StartContext is prepended to P1 through P5, which is why the action type is VoidAction6. The
     * void return ends the chain.
     */
    void onStart(VoidAction6<StartContext, P1, P2, P3, P4, P5> action);

    /**
     * Uses the same argument layout as onStart, but the leading context is AsyncVoidStartContext.
     */
    void onStartAsync(VoidAction6<AsyncVoidStartContext, P1, P2, P3, P4, P5> action);
}
