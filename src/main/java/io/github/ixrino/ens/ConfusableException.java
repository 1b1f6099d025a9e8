/*
 * Normalization error for a whole-script confusable that keeps both groups involved and shows them
 * as "group/other" in the reason.
 */
package io.github.ixrino.ens;

import emoji.TradeContext;

public class ConfusableException extends NormException {
    public final TradeContext group;
    public final TradeContext other;

    public ConfusableException(TradeContext group, TradeContext other) {
        super("whole-script confusable", "" + group + '/' + other);
        this.group = group;
        this.other = other;
    }
}
