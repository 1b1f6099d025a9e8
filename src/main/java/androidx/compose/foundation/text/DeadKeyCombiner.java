/*
 * Turns key events into characters with dead-key accents applied. A key whose Unicode value has
 * the combining-accent bit set (KeyCharacterMap.COMBINING_ACCENT) is stored instead of returned,
 * and the next key's character is merged with it.
 */
package androidx.compose.foundation.text;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeadKeyCombiner {
    /**
     * Pending accent with the combining bit removed, or null when none is waiting; it carries over
     * between consume calls, so events must arrive in typing order.
     */
    @Nullable
    public Integer deadKeyCode;

    @Nullable
    public final Integer consume(@NotNull KeyEvent event) {
        int unicodeChar = event.getUnicodeChar();
        Integer combined = null;
        // A dead key is remembered and combined with the next key.
        if ((0x80000000 & unicodeChar) != 0) {
            this.deadKeyCode = unicodeChar & 0x7fffffff;
            return null;
        }
        Integer deadKeyCode = this.deadKeyCode;
        if (deadKeyCode != null) {
            // Cleared before the lookup, so the accent affects only one following key whether or
            // not it combines.
            this.deadKeyCode = null;
            Integer deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar);
            // KeyCharacterMap.getDeadChar returns 0 when the accent and character have no combined
            // form; in that case the plain character is returned and the accent is lost.
            if (deadChar.intValue() != 0) {
                combined = deadChar;
            }
            return combined != null ? combined.intValue() : unicodeChar;
        }
        return unicodeChar;
    }
}
