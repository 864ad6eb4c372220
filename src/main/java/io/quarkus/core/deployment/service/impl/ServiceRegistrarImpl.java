/*
 * Collects service builders, starts them in dependency order, and serves their values. forService
 * creates a ServiceBuilderImpl whose installer appends it to installed. start indexes each
 * installed service by the keys it provides and by its before keys, and computes which services
 * each pending one waits for. It then repeatedly starts the first pending service whose waits have
 * all started. Values land in values and are found through typed. Runtime values, proxies and
 * suppliers look them up only when used, so they can be created before start. A later start picks
 * up services installed since the previous run.
 */
package io.quarkus.core.deployment.service.impl;

import io.quarkus.core.Phase;
import io.quarkus.core.deployment.service.ServiceBuilder0;
import io.quarkus.core.deployment.service.ServiceRegistrar;
import io.quarkus.core.deployment.service.VoidServiceBuilder0;
import io.quarkus.runtime.RuntimeValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletionException;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * The start of the library: a caller creates it, declares services through it, then calls
 * {@link #start()}, which starts each installed service once, after the services it depends on.
 */
public final class ServiceRegistrarImpl implements ServiceRegistrar {
    /**
     * Every service whose start action was given, in installation order.
     */
    private final List<ServiceBuilderImpl> installed = new ArrayList<>();
    /**
     * The started services, in start order.
     */
    private final List<ServiceBuilderImpl> started = new ArrayList<>();
    /**
     * Each key (type, name) of a typed service, made by ServiceBuilderImpl.key, to that service.
     */
    private final Map<Object, ServiceBuilderImpl> typed = new HashMap<>();
    /**
     * The value of each started service that gave one.
     */
    private final Map<ServiceBuilderImpl, Object> values = new HashMap<>();

    @Override
    public <T> ServiceBuilder0<T> forService(final Class<T> type) {
        // No names, so the service's only typed key is the bare type.
        return forService(type, List.of());
    }

    @Override
    public <T> ServiceBuilder0<T> forService(final Class<T> type, final String name) {
        return forService(type, List.of(name));
    }

    @Override
    public <T> ServiceBuilder0<T> forService(final Class<T> type, final List<String> aliases) {
        // The builder is listed only once its start action is given, so a chain abandoned before
        // onStart is never started.
        return new ServiceBuilderImpl0<>(new ServiceBuilderImpl(type, aliases, installed::add));
    }

    @Override
    public VoidServiceBuilder0 forService(final String name) {
        return forService(List.of(name));
    }

    @Override
    public VoidServiceBuilder0 forService(final List<String> aliases) {
        // A null type marks a void service: it has no typed keys, and its action returns nothing
        // to store.
        return new VoidServiceBuilderImpl0(new ServiceBuilderImpl(null, aliases, installed::add));
    }

    /**
     * Starts every installed service that has not started yet. Among the services free to start,
     * the one installed first starts first; an async one has started once its context completes.
     *
     * @throws IllegalStateException on a cycle, on two typed services with the same type and name,
     *         on a required service without a value, and when a start action fails
     */
    public void start() {
        // providers maps each provided key (name, typed key, phase) to its services. preceding
        // maps each before key to the services that declared it.
        Map<Object, List<ServiceBuilderImpl>> providers = new HashMap<>();
        Map<Object, List<ServiceBuilderImpl>> preceding = new HashMap<>();
        for (ServiceBuilderImpl service : installed) {
            for (Object key : typedKeys(service)) {
                // typed persists across calls, so on a later start a service maps to itself again.
                // other != service lets that pass, while two different services with one key
                // throw.
                ServiceBuilderImpl other = typed.put(key, service);
                if (other != null && other != service) {
                    throw new IllegalStateException("Duplicate services " + describe(other) + " and " + describe(service));
                }
            }
            provided(service).forEach(key -> providers.computeIfAbsent(key, k -> new ArrayList<>()).add(service));
            service.before.forEach(key -> preceding.computeIfAbsent(key, k -> new ArrayList<>()).add(service));
        }
        List<ServiceBuilderImpl> pending = new ArrayList<>(installed);
        // Services started by an earlier call are not started again.
        pending.removeAll(started);
        Map<ServiceBuilderImpl, Set<ServiceBuilderImpl>> waitsFor = new HashMap<>();
        for (ServiceBuilderImpl service : pending) {
            Set<ServiceBuilderImpl> earlier = new LinkedHashSet<>();
            for (ServiceBuilderImpl.Dependency dependency : service.dependencies) {
                if (dependency.selector() == null) {
                    // A missing required service adds no wait here. It fails later, when valueOf
                    // finds no value.
                    Optional.ofNullable(typed.get(ServiceBuilderImpl.key(dependency.type(), dependency.name()))).ifPresent(earlier::add);
                } else {
                    // Every installed service the consumeAll matches is waited for, including ones
                    // already started.
                    installed.stream().filter(other -> matches(other, dependency)).forEach(earlier::add);
                }
            }
            for (Object key : service.after) {
                earlier.addAll(providers.getOrDefault(key, List.of()));
                // after(key) waits for the services providing the key and for those that declared
                // before(key).
                earlier.addAll(preceding.getOrDefault(key, List.of()));
            }
            for (Object key : provided(service)) {
                // This is before seen from the other side: the service waits for every service
                // whose before names one of its own keys.
                earlier.addAll(preceding.getOrDefault(key, List.of()));
            }
            waitsFor.put(service, earlier);
        }
        while (!pending.isEmpty()) {
            // Scanning pending in installation order every round makes the order deterministic,
            // because the first free service wins. If none is free, each pending service waits on
            // a pending one, possibly itself, for example through after of its own name.
            ServiceBuilderImpl next = pending.stream().filter(service -> started.containsAll(waitsFor.get(service))).findFirst()
                    .orElseThrow(() -> cycle(pending.get(0), waitsFor));
            start(next);
            pending.remove(next);
            // started is updated only after start returns, so a service whose start throws is
            // never marked started.
            started.add(next);
        }
    }

    private void start(final ServiceBuilderImpl service) {
        StartContextImpl context = new StartContextImpl();
        // The context comes first and the remaining arguments follow service.dependencies,
        // matching the action's parameter order.
        List<Object> arguments = new ArrayList<>(List.of(context));
        for (ServiceBuilderImpl.Dependency dependency : service.dependencies) {
            if (dependency.selector() != null) {
                Map<String, Object> all = new LinkedHashMap<>();
                // Only started services that stored a value go in, keyed by first name, with ""
                // for an unnamed one. Keys cannot clash, because two services of one type with the
                // same first name would already have failed as duplicates.
                started.stream().filter(other -> matches(other, dependency) && values.containsKey(other))
                        .forEach(other -> all.put(other.names.isEmpty() ? "" : other.names.get(0), values.get(other)));
                arguments.add(all);
            } else if (dependency.optional()) {
                // A request yields Optional.empty when the service is missing or has no value.
                arguments.add(find(dependency.type(), dependency.name(), null));
            } else {
                // A require throws IllegalStateException when the service is missing or stored no
                // value.
                arguments.add(valueOf(dependency.type(), dependency.name(), null));
            }
        }
        // Walks the action's class and its superclasses and takes the first method named run among
        // their interfaces. It throws NoSuchElementException when no such method exists.
        Method run = Stream.<Class<?>>iterate(service.action.getClass(), Objects::nonNull, Class::getSuperclass)
                .flatMap(type -> Arrays.stream(type.getInterfaces())).flatMap(type -> Arrays.stream(type.getMethods()))
                .filter(method -> method.getName().equals("run")).findFirst().orElseThrow();
        Object value;
        try {
            // invoke passes the arguments positionally, so their count and order must match run's
            // parameters.
            value = run.invoke(service.action, arguments.toArray());
            if (service.async) {
                // An async action's return value is discarded, and join waits on this thread for
                // the context's result.
                value = context.started.join();
            }
        } catch (InvocationTargetException | CompletionException e) {
            // Both wrappers are stripped, so the action's own exception becomes the cause.
            throw new IllegalStateException("Failed to start service " + describe(service), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (service.optional) {
            // An optional service returns an Optional, and an empty one becomes null, so no value
            // is stored.
            value = ((Optional<?>) value).orElse(null);
        }
        // Null results, every void service's included, are not stored, so a require of such a
        // service fails.
        if (value != null) {
            values.put(service, value);
        }
    }

    private static List<Object> typedKeys(final ServiceBuilderImpl service) {
        if (service.type == null) {
            return List.of();
        }
        if (service.names.isEmpty()) {
            return List.of(ServiceBuilderImpl.key(service.type, null));
        }
        // A service with several names gets one typed key per name and none for the bare type, so
        // a lookup by type alone misses it.
        return service.names.stream().map(name -> ServiceBuilderImpl.key(service.type, name)).toList();
    }

    /**
     * The keys a service provides: its names, its typed keys and its phase.
     */
    private static List<Object> provided(final ServiceBuilderImpl service) {
        // Example: the "late" alias provides "late", (Integer, "late") and RUNTIME_INIT, so
        // after("late"), after(Integer.class, "late") and after(RUNTIME_INIT) all wait for it.
        List<Object> keys = new ArrayList<>(service.names);
        keys.addAll(typedKeys(service));
        if (service.phase != null) {
            keys.add(service.phase);
        }
        return keys;
    }

    private static boolean matches(final ServiceBuilderImpl service, final ServiceBuilderImpl.Dependency consumeAll) {
        // The type must be identical, not merely assignable, so consumeAll(Number.class) does not
        // match a Long service.
        return service.type == consumeAll.type() && consumeAll.selector().test(service.names);
    }

    /**
     * Every pending service waits for another pending one; following them from the first leads
     * into the cycle.
     */
    private IllegalStateException cycle(final ServiceBuilderImpl first, final Map<ServiceBuilderImpl, Set<ServiceBuilderImpl>> waitsFor) {
        List<ServiceBuilderImpl> path = new ArrayList<>();
        ServiceBuilderImpl service = first;
        while (!path.contains(service)) {
            path.add(service);
            // Each step follows the first unstarted wait. Every pending service has one, so the
            // walk must revisit a service, and the path from that service's first visit is the
            // cycle.
            service = waitsFor.get(service).stream().filter(other -> !started.contains(other)).findFirst().orElseThrow();
        }
        return new IllegalStateException("Cycle among services " + path.subList(path.indexOf(service), path.size()).stream()
                .map(ServiceRegistrarImpl::describe).toList());
    }

    private static String describe(final ServiceBuilderImpl service) {
        // Example: "java.lang.Integer [late]"; a void service shows only its name list.
        return (service.type == null ? "" : service.type.getName() + " ") + service.names;
    }

    /**
     * The value of the started service (type, name), of one at phase when a phase is given.
     */
    private Optional<Object> find(final Class<?> type, final String name, final Phase phase) {
        ServiceBuilderImpl service = typed.get(ServiceBuilderImpl.key(type, name));
        // A phase filter rejects a service at another phase or with no phase. A service that
        // stored no value also yields empty.
        return Optional.ofNullable(service == null || phase != null && service.phase != phase ? null : values.get(service));
    }

    private <T> T valueOf(final Class<T> type, final String name, final Phase phase) {
        // type.cast checks the stored value and throws ClassCastException on a mismatch.
        return type.cast(find(type, name, phase).orElseThrow(() -> new IllegalStateException(
                "No value of service " + type.getName() + (name == null ? "" : " named " + name))));
    }

    private <T> RuntimeValue<T> runtimeValue(final Class<T> type, final String name, final Phase phase) {
        // The lookup happens on every getValue call rather than at creation, so the value can be
        // requested before start. The superclass gets null and getValue is overridden.
        return new RuntimeValue<>(null) {
            @Override
            public T getValue() {
                return valueOf(type, name, phase);
            }
        };
    }

    @Override
    public <T> void aliasRecorderValue(final Class<T> type, final T item) {
        aliasRecorderValue(type, item, Phase.RUNTIME_INIT);
    }

    @Override
    public <T> void aliasRecorderValue(final Class<T> type, final T item, final Phase startupAt) {
        // The alias is an ordinary typed service at the given phase whose action returns item. It
        // takes effect only when start runs, and a null item stores no value.
        forService(type).atPhase(startupAt).onStart(context -> item);
    }

    @Override
    public <T> void aliasRecorderValue(final Class<T> type, final String name, final T item) {
        aliasRecorderValue(type, name, item, Phase.RUNTIME_INIT);
    }

    @Override
    public <T> void aliasRecorderValue(final Class<T> type, final String name, final T item, final Phase startupAt) {
        // Example: the alias (Integer, "late") at RUNTIME_INIT waits for every STATIC_INIT service
        // and then holds its item.
        forService(type, name).atPhase(startupAt).onStart(context -> item);
    }

    @Override
    public <T> RuntimeValue<T> serviceAsRuntimeValue(final Class<T> type) {
        return runtimeValue(type, null, null);
    }

    @Override
    public <T> RuntimeValue<T> serviceAsRuntimeValue(final Class<T> type, final String name) {
        return runtimeValue(type, name, null);
    }

    @Override
    public <T> RuntimeValue<T> serviceAsRuntimeValue(final Class<T> type, final List<String> aliases) {
        // Only the first alias is used; an empty list looks up the unnamed service.
        return runtimeValue(type, aliases.isEmpty() ? null : aliases.get(0), null);
    }

    @Override
    public <T> T getRecorderProxy(final Class<T> type) {
        return getRecorderProxy(type, null);
    }

    @Override
    public <T> T getRecorderProxy(final Class<T> type, final String serviceName) {
        // Every call on the proxy looks the service up again and invokes the method on its value.
        // type must be an interface, as Proxy requires.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, arguments) -> {
            try {
                return method.invoke(valueOf(type, serviceName, null), arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the target method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
        }));
    }

    @Override
    public <T> Supplier<T> serviceAsRecorderSupplier(final Class<T> type) {
        return serviceAsRecorderSupplier(type, null);
    }

    @Override
    public <T> Supplier<T> serviceAsRecorderSupplier(final Class<T> type, final String name) {
        // The value is resolved on each get, so the supplier can be created before start.
        return () -> valueOf(type, name, null);
    }

    @Override
    public <T> RuntimeValue<T> staticInitServiceAsRuntimeValue(final Class<T> type) {
        // Only a service declared at STATIC_INIT qualifies. For one with no phase, getValue throws
        // IllegalStateException.
        return runtimeValue(type, null, Phase.STATIC_INIT);
    }

    @Override
    public <T> RuntimeValue<T> staticInitServiceAsRuntimeValue(final Class<T> type, final String serviceName) {
        return runtimeValue(type, serviceName, Phase.STATIC_INIT);
    }

    @Override
    public <T> RuntimeValue<T> staticInitServiceAsRuntimeValue(final Class<T> type, final List<String> aliases) {
        // As with serviceAsRuntimeValue, only the first alias counts.
        return runtimeValue(type, aliases.isEmpty() ? null : aliases.get(0), Phase.STATIC_INIT);
    }
}
