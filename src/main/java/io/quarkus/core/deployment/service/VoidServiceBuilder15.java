/*
 * Declares the last stage of the void builder chain, where a service that already collected
 * fifteen dependencies takes ordering constraints and then its start action. Every ordering call
 * returns the same stage, so such calls can be chained and repeated in any order. onStart or
 * onStartAsync ends the chain.
 */
package io.quarkus.core.deployment.service;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.AsyncVoidStartContext;
import io.quarkus.core.StartContext;

import java.util.List;

/**
 * Fifteen-parameter stage, the last of the chain: it has no dependency calls. The action passed to
 * onStart or onStartAsync takes one leading context argument plus P1 to P15, hence VoidAction16.
 */
public interface VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> {

    /**
     * Ordering methods return VoidServiceBuilder15 with its type arguments unchanged, so they add
     * no parameter to the start action.
     */
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(Enum<?> step);

    /**
     * A name matches every service, typed or void, that lists it among its names.
     */
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(String name);

    /**
     * Each name becomes a separate key, so the service waits for the providers of every one of
     * them, not for one service holding all.
     */
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(List<String> names);

    /**
     * The bare type is the key only of a typed service without a name. A service of that type with
     * names is keyed by (type, name) and is not matched.
     */
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(Class<?> type);

    /**
     * Matches the typed service holding exactly this type and this name.
     */
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(Class<?> type, String name);

    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> after(Class<?> type,
            List<String> names);

    /**
     * The key can be a Phase constant; then every service declared at that phase waits for this
     * one.
     */
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(Enum<?> step);

    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(String name);

    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(Class<?> type);

    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(Class<?> type, String name);

    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> before(Class<?> type,
            List<String> names);

    /**
     * Recorded as after(type), so it orders only against a typed service keyed by exactly that
     * class.
     */
    @Deprecated
    VoidServiceBuilder15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> afterBuildItem(
            Class<? extends BuildItem> type);

    /**
     * The StartContext comes first and P1 to P15 follow in declaration order, the order of the
     * require, request and consumeAll calls that led here.
     */
    void onStart(VoidAction16<StartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> action);

    /**
     * The async variant differs only in its first argument, an AsyncVoidStartContext.
     */
    void onStartAsync(
            VoidAction16<AsyncVoidStartContext, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15> action);
}
