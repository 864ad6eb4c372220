/*
 * The eight-dependency stage of a typed fluent builder for a start action with no result. Each
 * dependency call widens the type to the nine-parameter stage. Plain require adds the new type
 * unwrapped, request wraps it in Optional, and consumeAll gives a Map from String to it. The after
 * and before calls return this stage unchanged, so they can appear between dependency calls
 * without affecting the types.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> {
    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> require(Class<P9> type);

    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> require(Class<P9> type, String name);

    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, Optional<P9>> request(Class<P9> type);

    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, Optional<P9>> request(Class<P9> type, String name);

    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(Class<P9> type);

    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(Class<P9> type, String name);

    <P9> VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, Map<String, P9>> consumeAll(Class<P9> type, List<String> names);

    /**
     * The Enum, String, list-of-names and Class forms of after all return the same eight-parameter
     * stage, so the form chosen does not change the action signature.
     */
    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> after(Enum<?> target);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> after(String name);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> after(List<String> names);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> after(Class<?> type);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> after(Class<?> type, String name);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> after(Class<?> type, List<String> names);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> before(Enum<?> target);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> before(String name);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> before(Class<?> type);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> before(Class<?> type, String name);

    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> before(Class<?> type, List<String> names);

    @Deprecated
    VoidServiceBuilder8<P1, P2, P3, P4, P5, P6, P7, P8> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * This is a terminal call: the action takes nine arguments, a StartContext followed by P1 to
     * P8. The void return means no further configuration can follow on this chain.
     */
    void onStart(VoidAction9<StartContext, P1, P2, P3, P4, P5, P6, P7, P8> action);

    void onStartAsync(VoidAction9<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8> action);
}
