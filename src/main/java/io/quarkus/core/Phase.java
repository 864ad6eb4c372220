/*
 * atPhase compares these constants with compareTo, so reordering them changes start order.
 */
package io.quarkus.core;

/**
 * The phase a service starts at. Constants are in start order: every service of an earlier phase
 * starts before those of a later one.
 */
public enum Phase {
    STATIC_INIT,
    RUNTIME_INIT,
}
