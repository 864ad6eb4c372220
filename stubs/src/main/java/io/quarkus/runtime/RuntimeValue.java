/*
 * Holds one value, fixed at construction, which getValue returns unchanged.
 */
package io.quarkus.runtime;

/**
 * Stand-in for the host framework's runtime value holder, which is not fetched. The deprecated
 * registrar methods hand one out; its value is read through {@link #getValue()}.
 *
 * @param <T> the type of the value
 */
public class RuntimeValue<T> {
    private final T value;

    public RuntimeValue(final T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
