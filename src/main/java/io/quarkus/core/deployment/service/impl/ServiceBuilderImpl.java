/*
 * Holds the mutable record of one service declaration: the provided type and names, dependencies
 * in argument order, ordering keys, phase, the optional flag and the start action. The typed and
 * void views forward each call here. doAction is the final call and passes the record to the
 * registrar's installer. The registrar keeps the same object and reads the record only when start
 * runs.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.builder.item.BuildItem;
import io.quarkus.core.Phase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The one state of a service under construction, shared by every view of its chain. It records,
 * in call order, what the views hand it, and doAction hands the finished service on to the
 * registrar that created it, which reads what was recorded.
 */
public final class ServiceBuilderImpl {
    /**
     * One require, request (optional) or consumeAll. A require or request names the one service
     * (type, name), name being null for the forms without one; a consumeAll selects, by their
     * names, every service of exactly that type.
     */
    record Dependency(Class<?> type, String name, boolean optional, Predicate<List<String>> selector) {
    }

    /**
     * The provided type, null for a void service.
     */
    final Class<?> type;
    /**
     * The names, empty when the service has none.
     */
    final List<String> names;
    /**
     * The registrar passes installed::add, so every doAction call appends this builder to its
     * install list.
     */
    private final Consumer<ServiceBuilderImpl> installer;
    /**
     * In declaration order, which is the order of the start action's arguments after the context.
     */
    final List<Dependency> dependencies = new ArrayList<>();
    /**
     * Ordering keys: Enum constants, names, and the keys that {@link #key} makes of a type.
     */
    final Set<Object> after = new LinkedHashSet<>();
    /**
     * Keys that must wait behind this service. The registrar indexes them so that any service
     * providing one of these keys, or naming it in after, starts later.
     */
    final Set<Object> before = new LinkedHashSet<>();
    /**
     * Null unless atPhase was called; only then does the service provide a phase key.
     */
    Phase phase;
    /**
     * Set by optional(). start then unwraps the returned Optional and stores nothing when it is
     * empty.
     */
    boolean optional;
    /**
     * The registrar finds this object's run method by name and invokes it reflectively.
     */
    Object action;
    boolean async;

    ServiceBuilderImpl(final Class<?> type, final List<String> names, final Consumer<ServiceBuilderImpl> installer) {
        this.type = type;
        this.names = names;
        this.installer = installer;
    }

    /**
     * The key of (type, name): the type itself where there is no name.
     */
    static Object key(final Class<?> type, final String name) {
        // A two-element List compares by content, so key(Integer.class, "late") built twice finds
        // the same map entry. It never equals a plain name String or the bare type.
        return name == null ? type : List.of(type, name);
    }

    void require(final Class<?> type) {
        require(type, null);
    }

    void require(final Class<?> type, final String name) {
        dependencies.add(new Dependency(type, name, false, null));
    }

    void request(final Class<?> type) {
        request(type, null);
    }

    void request(final Class<?> type, final String name) {
        dependencies.add(new Dependency(type, name, true, null));
    }

    void consumeAll(final Class<?> type) {
        // A consumeAll matches services of exactly this type whose names pass the selector. This
        // selector accepts any names, none included.
        dependencies.add(new Dependency(type, null, true, serviceNames -> true));
    }

    void consumeAll(final Class<?> type, final String prefix) {
        // Example: prefix "sq" accepts a service named ["square"] but not ["twice"]. A service
        // with no names never matches.
        dependencies.add(new Dependency(type, null, true,
                serviceNames -> serviceNames.stream().anyMatch(name -> name.startsWith(prefix))));
    }

    void consumeAll(final Class<?> type, final List<String> names) {
        // Matches a service sharing at least one name with the list, so an empty list matches
        // nothing.
        dependencies.add(new Dependency(type, null, true,
                serviceNames -> serviceNames.stream().anyMatch(names::contains)));
    }

    void after(final Enum<?> key) {
        after.add(key);
    }

    void after(final String name) {
        after.add(name);
    }

    void after(final List<String> names) {
        after.addAll(names);
    }

    void after(final Class<?> type) {
        after.add(key(type, null));
    }

    void after(final Class<?> type, final String name) {
        after.add(key(type, name));
    }

    void after(final Class<?> type, final List<String> names) {
        // One key per name: after(Long.class, List.of("twice", "square")) waits for both services.
        // An empty list adds no constraint.
        names.forEach(name -> after.add(key(type, name)));
    }

    void before(final Enum<?> key) {
        before.add(key);
    }

    void before(final String name) {
        before.add(name);
    }

    void before(final Class<?> type) {
        before.add(key(type, null));
    }

    void before(final Class<?> type, final String name) {
        before.add(key(type, name));
    }

    void before(final Class<?> type, final List<String> names) {
        names.forEach(name -> before.add(key(type, name)));
    }

    void afterBuildItem(final Class<? extends BuildItem> type) {
        after(type);
    }

    /**
     * The service provides its phase, and starts after every service of an earlier one.
     */
    void atPhase(final Phase phase) {
        this.phase = phase;
        // With RUNTIME_INIT this adds STATIC_INIT; with STATIC_INIT it adds nothing. A second
        // atPhase keeps the keys of the first, because after is only ever added to.
        for (Phase earlier : Phase.values()) {
            if (earlier.compareTo(phase) < 0) {
                after.add(earlier);
            }
        }
    }

    void markOptional() {
        optional = true;
    }

    void doAction(final Object action, final boolean async) {
        this.action = action;
        // async decides whether start waits on the context after run returns. Both fields are set
        // before the installer receives the builder.
        this.async = async;
        installer.accept(this);
    }
}
