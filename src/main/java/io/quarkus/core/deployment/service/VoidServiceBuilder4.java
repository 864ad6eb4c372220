/*
 * Declares the four-parameter stage of the typed builder chain. require, request and consumeAll
 * each produce the five-parameter stage with the new type appended after P4. after, before and
 * afterBuildItem return this stage so constraints can be chained. onStart and onStartAsync return
 * void and finish registration.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The new fifth type is the class argument itself for require, Optional of it for request, and a
 * String-keyed Map of it for every consumeAll overload. The name and names arguments leave the
 * resulting type unchanged.
 */
public interface VoidServiceBuilder4<P1, P2, P3, P4> {

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, P5> require(Class<P5> type);

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, P5> require(Class<P5> type, String name);

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, Optional<P5>> request(Class<P5> type);

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, Optional<P5>> request(Class<P5> type, String name);

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, Map<String, P5>> consumeAll(Class<P5> type);

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, Map<String, P5>> consumeAll(Class<P5> type, String name);

    <P5> VoidServiceBuilder5<P1, P2, P3, P4, Map<String, P5>> consumeAll(Class<P5> type, List<String> names);

    /**
     * Keeping the return type at VoidServiceBuilder4 means constraints placed between dependency
     * calls do not shift any parameter position.
     */
    VoidServiceBuilder4<P1, P2, P3, P4> after(Enum<?> step);

    VoidServiceBuilder4<P1, P2, P3, P4> after(String name);

    VoidServiceBuilder4<P1, P2, P3, P4> after(List<String> names);

    VoidServiceBuilder4<P1, P2, P3, P4> after(Class<?> type);

    VoidServiceBuilder4<P1, P2, P3, P4> after(Class<?> type, String name);

    VoidServiceBuilder4<P1, P2, P3, P4> after(Class<?> type, List<String> names);

    /**
     * Mirrors the after overloads and also keeps the four-parameter type.
     */
    VoidServiceBuilder4<P1, P2, P3, P4> before(Enum<?> step);

    VoidServiceBuilder4<P1, P2, P3, P4> before(String name);

    VoidServiceBuilder4<P1, P2, P3, P4> before(Class<?> type);

    VoidServiceBuilder4<P1, P2, P3, P4> before(Class<?> type, String name);

    VoidServiceBuilder4<P1, P2, P3, P4> before(Class<?> type, List<String> names);

    @Deprecated
    VoidServiceBuilder4<P1, P2, P3, P4> afterBuildItem(Class<? extends BuildItem> type);

    /**
     * The action receives StartContext followed by P1 to P4, so its arity of five is one more than
     * the builder's. For example, after require(A.class) and request(B.class) as the third and
     * fourth calls, P3 is A and P4 is Optional<B>.
     */
    void onStart(VoidAction5<StartContext, P1, P2, P3, P4> action);

    void onStartAsync(VoidAction5<AsyncVoidStartContext, P1, P2, P3, P4> action);
}
