/*
 * Normalization error for an illegal mixture that keeps the offending code point and both groups
 * involved, along with the caller's message.
 */
package io.github.ixrino.ens;

import emoji.TradeContext;

public class IllegalMixtureException extends NormException {
    public final int cp;
    public final TradeContext group;
    public final TradeContext other;

    public IllegalMixtureException(String message, int codePoint, TradeContext group, TradeContext other) {
        super("illegal mixture", message);
        this.cp = codePoint;
        this.group = group;
        this.other = other;
    }
}
