// Stand-in for Compose's key-event helpers (androidx.compose.ui.input.key.KeyEvent_androidKt) under the name
// the decompiled Java calls: the Compose key of an Android KeyEvent.
package keys;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    /** The event's key, packed as KeyCodes packs it. */
    public static long keyOf(KeyEvent event) {
        return KeyCodes.of(event.getKeyCode());
    }
}
