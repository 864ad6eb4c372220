/*
 * The nine-dependency stage of a typed fluent builder for a void start action. A further require,
 * request or consumeAll produces the ten-parameter stage, where P10 is the requested type itself,
 * an Optional of it, or a Map from String to it. The after, before and deprecated afterBuildItem
 * calls return this same stage, so they can be chained freely. Registration finishes with onStart
 * or onStartAsync.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The type parameters P1 to P9 record, in order, the value types the start action will receive
 * after its context argument.
 */
public interface VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> {
    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(Class<P10> type);

    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> require(Class<P10> type, String name);

    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(Class<P10> type);

    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Optional<P10>> request(Class<P10> type, String name);

    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type);

    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type, String name);

    <P10> VoidServiceBuilder10<P1, P2, P3, P4, P5, P6, P7, P8, P9, Map<String, P10>> consumeAll(Class<P10> type,
            List<String> names);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Enum<?> target);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(String name);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(List<String> names);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> type);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> type, String name);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> after(Class<?> type, List<String> names);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Enum<?> target);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(String name);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> type);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> type, String name);

    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> before(Class<?> type, List<String> names);

    @Deprecated
    VoidServiceBuilder9<P1, P2, P3, P4, P5, P6, P7, P8, P9> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * Takes a ten-argument action whose first argument is the StartContext. Because onStart
     * returns void, the builder chain stops here.
     */
    void onStart(VoidAction10<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9> action);

    /**
     * This has the same shape as onStart, except that the first argument is an
     * AsyncVoidStartContext.
     */
    void onStartAsync(VoidAction10<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9> action);
}
