/*
 * Builds eight services whose values all derive from one integer, starts them, then reads three
 * values back through a runtime value and a supplier. With no argument the output is the report
 * line, the early line, the String, "square root: 4.0" and "late: -16".
 */
import io.quarkus.core.Phase;
import io.quarkus.core.deployment.service.impl.ServiceRegistrarImpl;

import java.util.List;

/**
 * Declares a few services over a number, the first argument or 16, starts them, and prints what
 * the registrar gives back.
 */
public class Example {
    public static void main(final String[] args) {
        final int number = args.length > 0 ? Integer.parseInt(args[0]) : 16;
        final ServiceRegistrarImpl registrar = new ServiceRegistrarImpl();
        registrar.forService(Integer.class).onStart(context -> number);
        registrar.forService(Long.class, "twice").require(Integer.class).onStart((context, n) -> 2L * n);
        // With 16, twice gives 2L * 16 = 32 and square gives 256. Both widen to long before
        // multiplying, so 65536 squares to 4294967296 rather than overflowing int.
        registrar.forService(Long.class, "square").require(Integer.class).onStart((context, n) -> (long) n * n);
        // Prints "number 16, {twice=32, square=256}, a character: false". consumeAll yields a map
        // from each Long service's first name to its value, and no Character service exists.
        registrar.forService(String.class)
                .require(Integer.class)
                .consumeAll(Long.class)
                .request(Character.class)
                .onStart((context, n, longs, absent) -> "number " + n + ", " + longs + ", a character: " + absent.isPresent());
        registrar.forService("report").after("square").onStart(context -> System.out.println("report: after square"));
        registrar.forService(Double.class).require(Integer.class)
                .onStartAsync((context, n) -> {
                    new Thread(() -> context.complete(Math.sqrt(n))).start();
                    return null;
                });
        registrar.forService(List.of("early", "first")).atPhase(Phase.STATIC_INIT)
                .onStart(context -> System.out.println("early: at STATIC_INIT"));
        registrar.aliasRecorderValue(Integer.class, "late", -number);

        registrar.start();
        System.out.println(registrar.serviceAsRuntimeValue(String.class).getValue());
        System.out.println("square root: " + registrar.serviceAsRecorderSupplier(Double.class).get());
        System.out.println("late: " + registrar.serviceAsRuntimeValue(Integer.class, "late").getValue());
    }
}
