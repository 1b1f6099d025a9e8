/*
 * Normalization error for a disallowed character that keeps its code point along with the caller's
 * message.
 */
package io.github.ixrino.ens;

public class DisallowedCharacterException extends NormException {
    public final int cp;

    public DisallowedCharacterException(String message, int codePoint) {
        super("disallowed character", message);
        this.cp = codePoint;
    }
}
