package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with no parameters.
 */
public interface VoidAction0 extends Serializable {
    /**
     * Declared to throw Exception, so checked failures leave the callback without wrapping. It
     * extends Serializable, so lambdas for it are serializable when their captures are.
     */
    void run() throws Exception;
}
