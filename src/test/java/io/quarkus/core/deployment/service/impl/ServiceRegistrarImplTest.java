/*
 * Exercises ServiceRegistrarImpl end to end: each test registers services through forService or
 * aliasRecorderValue, calls start, and then reads results through the value helper, recorder
 * suppliers, proxies or the shared log. Because log records the order in which start actions ran,
 * it pins down the ordering rules. The failure tests expect start to throw IllegalStateException
 * with a message naming the services involved and, where an action failed, that action's exception
 * as the cause. JUnit creates a new test instance per method, so every test gets a fresh registrar
 * and log.
 */
package io.quarkus.core.deployment.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.Phase;
import io.quarkus.core.StartContext;
import io.quarkus.core.deployment.service.Action1;
import io.quarkus.runtime.RuntimeValue;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class ServiceRegistrarImplTest {
    /**
     * One constant used only as an ordering point for after and before; nothing is registered
     * under it.
     */
    enum Step {
        ONE
    }

    static final class Item extends BuildItem {
    }

    static class Starter implements Action1<Integer, StartContext> {
        @Override
        public Integer run(final StartContext context) {
            return 2;
        }
    }

    /**
     * Adds nothing to Starter, so typedServiceGivesItsValue shows that an action whose Action1
     * type is declared on a superclass still starts and yields 2.
     */
    static final class InheritedStarter extends Starter {
    }

    private final ServiceRegistrarImpl registrar = new ServiceRegistrarImpl();
    /**
     * A thread-safe list, because asynchronous actions add to it from executor threads while start
     * waits.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();

    /**
     * Reads a started value by type and name; tests pass a null name to reach the service
     * registered without one.
     */
    private <T> T value(final Class<T> type, final String name) {
        return registrar.serviceAsRuntimeValue(type, name).getValue();
    }

    @Test
    void typedServiceGivesItsValue() {
        registrar.forService(String.class).onStart(context -> "value");
        registrar.forService(Integer.class).onStart(new InheritedStarter());
        registrar.start();
        assertEquals("value", value(String.class, null));
        assertEquals(2, value(Integer.class, null));
    }

    @Test
    void namedAndAliasedServicesAreFoundByEachName() {
        registrar.forService(String.class, "named").onStart(context -> "one");
        // Both list entries name one service, so each resolves to two.
        registrar.forService(String.class, List.of("first", "second")).onStart(context -> "two");
        registrar.start();
        assertEquals("one", value(String.class, "named"));
        assertEquals("two", value(String.class, "first"));
        assertEquals("two", value(String.class, "second"));
    }

    @Test
    void requireByTypeAndByNameWaitsForThoseServices() {
        // Arguments follow declaration order: plain gets the unnamed Integer 1 and named gets the
        // one called n, giving 1/2, even though both are registered after the String service.
        registrar.forService(String.class).require(Integer.class).require(Integer.class, "n")
                .onStart((context, plain, named) -> plain + "/" + named);
        registrar.forService(Integer.class).onStart(context -> 1);
        registrar.forService(Integer.class, "n").onStart(context -> 2);
        registrar.start();
        assertEquals("1/2", value(String.class, null));
    }

    @Test
    void requestGivesPresentAndEmptyOptionals() {
        registrar.forService(String.class).request(Integer.class).request(Long.class, "absent")
                .onStart((context, present, absent) -> present + "/" + absent);
        registrar.forService(Integer.class).onStart(context -> 1);
        registrar.start();
        assertEquals("Optional[1]/Optional.empty", value(String.class, null));
    }

    @Test
    void consumeAllSelectsWholeByPrefixAndByNames() {
        // Builds three maps: every Integer service, those whose names start with a, and those
        // named b or a2. a3 appears in none because its optional start gave Optional.empty, and
        // the Long a4 appears in none because of its type.
        registrar.forService(String.class)
                .consumeAll(Integer.class)
                .consumeAll(Integer.class, "a")
                .consumeAll(Integer.class, List.of("b", "a2"))
                .onStart((context, all, prefixed, named) -> all + " " + prefixed + " " + named);
        registrar.forService(Integer.class, "a1").onStart(context -> 1);
        registrar.forService(Integer.class, List.of("b", "ca")).onStart(context -> 2);
        registrar.forService(Integer.class).onStart(context -> 3);
        registrar.forService(Integer.class, "a2").onStart(context -> 4);
        registrar.forService(Integer.class, "a3").optional().onStart(context -> Optional.empty());
        registrar.forService(Long.class, "a4").onStart(context -> 5L);
        registrar.start();
        // The first map's order, a1, b, unnamed, a2, follows registration order, and the service
        // with names b and ca appears once, under b.
        assertEquals("{a1=1, b=2, =3, a2=4} {a1=1, a2=4} {b=2, a2=4}", value(String.class, null));
    }

    @Test
    void afterAndBeforeOrderByNameTypeAndEnumConstant() {
        registrar.forService("a").after("b").onStart(context -> log.add("a"));
        registrar.forService("b").onStart(context -> log.add("b"));
        registrar.forService("c").onStart(context -> log.add("c"));
        registrar.forService("d").before("c").onStart(context -> log.add("d"));
        registrar.forService("e").after(Integer.class).onStart(context -> log.add("e"));
        registrar.forService(Integer.class).onStart(context -> log.add("Integer") ? 1 : 0);
        registrar.forService(Long.class, "l").onStart(context -> log.add("Long l") ? 1L : 0L);
        registrar.forService("f").before(Long.class, "l").onStart(context -> log.add("f"));
        registrar.forService("g").after(Step.ONE).onStart(context -> log.add("g"));
        registrar.forService("h").before(Step.ONE).onStart(context -> log.add("h"));
        registrar.start();
        // The assertion fixes one exact order, so a change that keeps every constraint but moves
        // independent services also fails it.
        assertEquals(List.of("b", "a", "d", "c", "Integer", "e", "f", "Long l", "h", "g"), log);
    }

    @Test
    void earlierPhaseStartsFirst() {
        registrar.forService("runtime").atPhase(Phase.RUNTIME_INIT).onStart(context -> log.add("runtime"));
        registrar.forService("after static").after(Phase.STATIC_INIT).onStart(context -> log.add("after static"));
        registrar.forService("static").atPhase(Phase.STATIC_INIT).onStart(context -> log.add("static"));
        registrar.start();
        // static runs first though registered last, while after static, which names STATIC_INIT
        // only through after, runs even later than the RUNTIME_INIT service.
        assertEquals(List.of("static", "runtime", "after static"), log);
    }

    @Test
    void afterBuildItemWaitsForTheServiceOfThatType() {
        registrar.forService("uses item").afterBuildItem(Item.class).onStart(context -> log.add("uses item"));
        // Registered second yet started first, because uses item waits for its build item type.
        registrar.forService(Item.class).onStart(context -> log.add("item") ? new Item() : null);
        registrar.start();
        assertEquals(List.of("item", "uses item"), log);
    }

    @Test
    void optionalServiceGivesAValueOrNone() {
        // optional lets the action return an Optional; an empty one is then seen by request like a
        // missing service.
        registrar.forService(Integer.class, "present").optional().onStart(context -> Optional.of(1));
        registrar.forService(Integer.class, "empty").optional().onStart(context -> Optional.empty());
        registrar.forService(String.class).request(Integer.class, "present").request(Integer.class, "empty")
                .onStart((context, present, empty) -> present + "/" + empty);
        registrar.start();
        assertEquals("Optional[1]/Optional.empty", value(String.class, null));
    }

    @Test
    void asyncServicesStartWhenCompletedFromAnotherThread() {
        // Needs the Integer, which is completed with 7 about 50 ms later on another thread, and
        // void, whose log entry is added before it completes. So the String action sees [void] in
        // log and yields 7 after [void].
        registrar.forService(String.class).require(Integer.class).after("void")
                .onStart((context, number) -> number + " after " + log);
        registrar.forService(Integer.class).onStartAsync(context -> {
            // The action returns null at once; start still waits for context.complete(7) on the
            // delayed thread.
            CompletableFuture.runAsync(() -> context.complete(7), CompletableFuture.delayedExecutor(50, TimeUnit.MILLISECONDS));
            return null;
        });
        registrar.forService("void").onStartAsync(context -> CompletableFuture.runAsync(() -> {
            log.add("void");
            context.complete();
        }, CompletableFuture.delayedExecutor(50, TimeUnit.MILLISECONDS)));
        registrar.start();
        assertEquals("7 after [void]", value(String.class, null));
    }

    @Test
    void voidServiceIsANamedBarrier() {
        // A service registered by name alone yields no value and serves only as a point that
        // others wait for.
        registrar.forService("late").after("barrier").onStart(context -> log.add("late"));
        registrar.forService("barrier").after(List.of("one", "two")).onStart(context -> log.add("barrier"));
        registrar.forService("one").onStart(context -> log.add("one"));
        registrar.forService("two").onStart(context -> log.add("two"));
        registrar.start();
        assertEquals(List.of("one", "two", "barrier", "late"), log);
    }

    @Test
    void longestChainsGetTheirValuesInOrder() {
        // Values equal their index, so the printed lists show whether each argument kept its
        // place.
        for (int i = 1; i <= 15; i++) {
            final int value = i;
            registrar.forService(Integer.class, "p" + i).onStart(context -> value);
        }
        registrar.forService(String.class)
                .require(Integer.class, "p1").require(Integer.class, "p2").require(Integer.class, "p3")
                .require(Integer.class, "p4").require(Integer.class, "p5").require(Integer.class, "p6")
                .require(Integer.class, "p7").require(Integer.class, "p8").require(Integer.class, "p9")
                .require(Integer.class, "p10").require(Integer.class, "p11").require(Integer.class, "p12")
                .require(Integer.class, "p13").require(Integer.class, "p14")
                .onStart((context, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14) -> List
                        .of(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14).toString());
        // Fifteen requires on a name-only service reach VoidServiceBuilderImpl15, the longest void
        // chain; the String service above stops at fourteen.
        registrar.forService("void")
                .require(Integer.class, "p1").require(Integer.class, "p2").require(Integer.class, "p3")
                .require(Integer.class, "p4").require(Integer.class, "p5").require(Integer.class, "p6")
                .require(Integer.class, "p7").require(Integer.class, "p8").require(Integer.class, "p9")
                .require(Integer.class, "p10").require(Integer.class, "p11").require(Integer.class, "p12")
                .require(Integer.class, "p13").require(Integer.class, "p14").require(Integer.class, "p15")
                .onStart((context, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15) -> log.add(List
                        .of(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15).toString()));
        registrar.start();
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14]", value(String.class, null));
        assertEquals(List.of("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15]"), log);
    }

    @Test
    void recorderValuesAndSuppliersGiveStartedValues() {
        // Registers ready values instead of start actions, yet reading them before start still
        // throws IllegalStateException.
        registrar.aliasRecorderValue(Integer.class, 1);
        registrar.aliasRecorderValue(Long.class, "named", 2L);
        registrar.forService(String.class, List.of("first", "second")).onStart(context -> "aliased");
        // Handles taken before start become readable once start has run.
        RuntimeValue<Integer> plain = registrar.serviceAsRuntimeValue(Integer.class);
        Supplier<Long> named = registrar.serviceAsRecorderSupplier(Long.class, "named");
        assertThrows(IllegalStateException.class, plain::getValue);
        assertThrows(IllegalStateException.class, named::get);
        registrar.start();
        assertEquals(1, plain.getValue());
        assertEquals(2L, named.get());
        assertEquals(1, registrar.serviceAsRecorderSupplier(Integer.class).get());
        assertEquals("aliased", registrar.serviceAsRuntimeValue(String.class, List.of("first")).getValue());
        // An empty name list finds the unnamed service, giving the same 1 as the plain lookup.
        assertEquals(1, registrar.serviceAsRuntimeValue(Integer.class, List.of()).getValue());
    }

    @Test
    void staticInitValuesAreThoseAtStaticInit() {
        registrar.aliasRecorderValue(Integer.class, 1, Phase.STATIC_INIT);
        registrar.aliasRecorderValue(Integer.class, "static", 2, Phase.STATIC_INIT);
        registrar.aliasRecorderValue(Integer.class, "runtime", 3);
        // Only values registered for STATIC_INIT are seen by staticInitServiceAsRuntimeValue, so
        // after start the runtime-phase value and the started service named none both still throw.
        registrar.forService(Integer.class, List.of("none", "alias")).onStart(context -> 4);
        registrar.start();
        assertEquals(1, registrar.staticInitServiceAsRuntimeValue(Integer.class).getValue());
        assertEquals(1, registrar.staticInitServiceAsRuntimeValue(Integer.class, List.of()).getValue());
        assertEquals(2, registrar.staticInitServiceAsRuntimeValue(Integer.class, "static").getValue());
        assertThrows(IllegalStateException.class,
                () -> registrar.staticInitServiceAsRuntimeValue(Integer.class, "runtime").getValue());
        assertThrows(IllegalStateException.class,
                () -> registrar.staticInitServiceAsRuntimeValue(Integer.class, List.of("none")).getValue());
    }

    @Test
    void recorderProxyCallsTheValueAtCallTime() {
        // Proxies exist before their services and reach the value at call time: length gives 3 for
        // abc, charAt(1) gives x for wxyz, and the string's own IndexOutOfBoundsException comes
        // through.
        CharSequence plain = registrar.getRecorderProxy(CharSequence.class);
        CharSequence named = registrar.getRecorderProxy(CharSequence.class, "named");
        registrar.forService(CharSequence.class).onStart(context -> "abc");
        registrar.forService(CharSequence.class, "named").onStart(context -> "wxyz");
        registrar.start();
        assertEquals(3, plain.length());
        assertEquals('x', named.charAt(1));
        assertThrows(IndexOutOfBoundsException.class, () -> plain.charAt(5));
    }

    @Test
    void missingRequiredServiceFailsNamingIt() {
        // Nothing is registered as Integer named missing, so start fails and the action never
        // runs.
        registrar.forService(String.class).require(Integer.class, "missing").onStart((context, number) -> "never");
        IllegalStateException e = assertThrows(IllegalStateException.class, registrar::start);
        assertTrue(e.getMessage().contains("java.lang.Integer named missing"), e.getMessage());
    }

    @Test
    void cycleFailsNamingItsServices() {
        // waits depends on a, a on free and b, and b on a. free starts, the cycle of a and b ends
        // the message, and waits never runs.
        registrar.forService("waits").after("a").onStart(context -> log.add("waits"));
        registrar.forService("a").after(List.of("free", "b")).onStart(context -> log.add("a"));
        registrar.forService("b").after("a").onStart(context -> log.add("b"));
        registrar.forService("free").onStart(context -> log.add("free"));
        IllegalStateException e = assertThrows(IllegalStateException.class, registrar::start);
        assertTrue(e.getMessage().endsWith("[[a], [b]]"), e.getMessage());
        assertEquals(List.of("free"), log);
    }

    @Test
    void duplicateTypeAndNameFails() {
        registrar.forService(String.class, "x").onStart(context -> "one");
        // The alias list repeats x from the first service, so start fails and the message shows
        // the whole list [y, x].
        registrar.forService(String.class, List.of("y", "x")).onStart(context -> "two");
        IllegalStateException e = assertThrows(IllegalStateException.class, registrar::start);
        assertTrue(e.getMessage().contains("java.lang.String [y, x]"), e.getMessage());
    }

    @Test
    void throwingActionFailsWithItsException() {
        IOException cause = new IOException("boom");
        // The lambda may throw a checked IOException only because the action's method has a throws
        // clause covering it. start wraps it in an IllegalStateException naming [boom] and keeps
        // it as the cause.
        registrar.forService("boom").onStart(context -> {
            throw cause;
        });
        IllegalStateException e = assertThrows(IllegalStateException.class, registrar::start);
        assertTrue(e.getMessage().contains("[boom]"), e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    void failedAsyncStartFailsWithItsCause() {
        IOException cause = new IOException("no");
        registrar.forService(Integer.class).onStartAsync(context -> {
            // Fails from a new thread after the action has returned; start still sees the failure
            // and rethrows it as the cause.
            new Thread(() -> context.fail(cause)).start();
            return null;
        });
        IllegalStateException e = assertThrows(IllegalStateException.class, registrar::start);
        assertTrue(e.getMessage().contains("java.lang.Integer"), e.getMessage());
        assertSame(cause, e.getCause());
    }
}
