package io.quarkus.core;

/**
 * The context of a starting service. Every onStart action gets one as its first argument.
 */
public interface StartContext {
}
