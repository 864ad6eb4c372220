/*
 * Declares the three-parameter stage of the typed builder chain. Dependency calls move to the
 * four-parameter stage, keep P1 to P3 in place and add P4 last. Ordering calls keep this stage's
 * type, and the two start methods end the chain with a context-first action.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * For example, if P3 is already Optional<C> from an earlier request, calling consumeAll(D.class)
 * gives VoidServiceBuilder4<P1, P2, Optional<C>, Map<String, D>>. Each wrapper stays attached to
 * the position where it was added.
 */
public interface VoidServiceBuilder3<P1, P2, P3> {

    <P4> VoidServiceBuilder4<P1, P2, P3, P4> require(Class<P4> type);

    <P4> VoidServiceBuilder4<P1, P2, P3, P4> require(Class<P4> type, String name);

    <P4> VoidServiceBuilder4<P1, P2, P3, Optional<P4>> request(Class<P4> type);

    <P4> VoidServiceBuilder4<P1, P2, P3, Optional<P4>> request(Class<P4> type, String name);

    <P4> VoidServiceBuilder4<P1, P2, P3, Map<String, P4>> consumeAll(Class<P4> type);

    <P4> VoidServiceBuilder4<P1, P2, P3, Map<String, P4>> consumeAll(Class<P4> type, String name);

    <P4> VoidServiceBuilder4<P1, P2, P3, Map<String, P4>> consumeAll(Class<P4> type, List<String> names);

    /**
     * Returns VoidServiceBuilder3 unchanged in its type arguments, so ordering constraints add no
     * action parameter.
     */
    VoidServiceBuilder3<P1, P2, P3> after(Enum<?> step);

    VoidServiceBuilder3<P1, P2, P3> after(String name);

    VoidServiceBuilder3<P1, P2, P3> after(List<String> names);

    VoidServiceBuilder3<P1, P2, P3> after(Class<?> type);

    VoidServiceBuilder3<P1, P2, P3> after(Class<?> type, String name);

    VoidServiceBuilder3<P1, P2, P3> after(Class<?> type, List<String> names);

    VoidServiceBuilder3<P1, P2, P3> before(Enum<?> step);

    VoidServiceBuilder3<P1, P2, P3> before(String name);

    VoidServiceBuilder3<P1, P2, P3> before(Class<?> type);

    VoidServiceBuilder3<P1, P2, P3> before(Class<?> type, String name);

    VoidServiceBuilder3<P1, P2, P3> before(Class<?> type, List<String> names);

    /**
     * Deprecated. It accepts only BuildItem subclasses and, like after, keeps the current builder
     * type.
     */
    @Deprecated
    VoidServiceBuilder3<P1, P2, P3> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * VoidAction4 is needed because StartContext takes the first slot ahead of the three collected
     * types.
     */
    void onStart(VoidAction4<StartContext, P1, P2, P3> action);

    /**
     * Same parameter layout as onStart, with AsyncVoidStartContext in place of StartContext as the
     * leading argument.
     */
    void onStartAsync(VoidAction4<AsyncVoidStartContext, P1, P2, P3> action);
}
