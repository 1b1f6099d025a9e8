/*
 * Base unchecked error for normalization failures that holds a kind and an optional reason. The
 * one-argument form leaves reason null and uses the kind as the message.
 */
package io.github.ixrino.ens;

import androidx.appcompat.widget.x_2;

public class NormException extends RuntimeException {
    public final String kind;
    public final String reason;

    public NormException(String kind) {
        super(kind);
        this.kind = kind;
        this.reason = null;
    }

    public NormException(String kind, String reason) {
        super(x_2.p(kind, ": ", reason));
        this.kind = kind;
        this.reason = reason;
    }
}
