package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The dependency method chosen sets the appended type. For example, from
 * VoidServiceBuilder2<String, Integer>, require(Long.class) gives VoidServiceBuilder3<String,
 * Integer, Long>, request(Long.class) gives VoidServiceBuilder3<String, Integer, Optional<Long>>,
 * and any consumeAll overload gives VoidServiceBuilder3<String, Integer, Map<String, Long>>.
 */
public interface VoidServiceBuilder2<P1, P2> {

    <P3> VoidServiceBuilder3<P1, P2, P3> require(Class<P3> type);

    <P3> VoidServiceBuilder3<P1, P2, P3> require(Class<P3> type, String name);

    <P3> VoidServiceBuilder3<P1, P2, Optional<P3>> request(Class<P3> type);

    <P3> VoidServiceBuilder3<P1, P2, Optional<P3>> request(Class<P3> type, String name);

    <P3> VoidServiceBuilder3<P1, P2, Map<String, P3>> consumeAll(Class<P3> type);

    <P3> VoidServiceBuilder3<P1, P2, Map<String, P3>> consumeAll(Class<P3> type, String name);

    <P3> VoidServiceBuilder3<P1, P2, Map<String, P3>> consumeAll(Class<P3> type, List<String> names);

    /**
     * Ordering overloads return the builder with the same arity, so they can sit anywhere in the
     * chain without moving P1 or P2.
     */
    VoidServiceBuilder2<P1, P2> after(Enum<?> step);

    VoidServiceBuilder2<P1, P2> after(String name);

    VoidServiceBuilder2<P1, P2> after(List<String> names);

    VoidServiceBuilder2<P1, P2> after(Class<?> type);

    VoidServiceBuilder2<P1, P2> after(Class<?> type, String name);

    VoidServiceBuilder2<P1, P2> after(Class<?> type, List<String> names);

    VoidServiceBuilder2<P1, P2> before(Enum<?> step);

    VoidServiceBuilder2<P1, P2> before(String name);

    VoidServiceBuilder2<P1, P2> before(Class<?> type);

    VoidServiceBuilder2<P1, P2> before(Class<?> type, String name);

    VoidServiceBuilder2<P1, P2> before(Class<?> type, List<String> names);

    @Deprecated
    VoidServiceBuilder2<P1, P2> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * The action takes three type arguments: StartContext comes first, then P1 and P2 in the order
     * they were added. The method returns void, so no further calls can follow it.
     */
    void onStart(VoidAction3<StartContext, P1, P2> action);

    void onStartAsync(VoidAction3<AsyncVoidStartContext, P1, P2> action);
}
