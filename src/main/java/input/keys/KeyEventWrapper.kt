/*
 * Wraps an Android KeyEvent so that equality, hashing and the string form all come from the
 * wrapped event.
 */
package input.keys

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean =
        other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
