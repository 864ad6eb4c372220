package io.quarkus.core.deployment.service;

import java.io.Serializable;

/**
 * A consumer action with 1 parameter.
 *
 * @param <P1> the type of the first parameter
 * @see VoidServiceBuilder0
 */
public interface VoidAction1<P1> extends Serializable {
    /**
     * Used by VoidServiceBuilder0, with StartContext or AsyncVoidStartContext as arg1.
     */
    void run(P1 arg1) throws Exception;
}
