// Stand-in for Compose's Key (androidx.compose.ui.input.key.Key) under the names the decompiled Java calls:
// a key is the Android key code in the high 32 bits of a long, as KeyEvents.keyOf gives it.
package keys;

import android.view.KeyEvent;

public final class KeyCodes {
    /** The value the decompiled code reads before comparing keys; no key has it. */
    public static final int keyMarker = 0;

    private KeyCodes() {
    }

    /** The key of an Android key code. */
    public static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Key equality. */
    public static boolean isSame(long first, long second) {
        return first == second;
    }

    /** Key's companion: the keys the code compares with. */
    public static final class Group {
        private Group() {
        }

        public static long directionCenter() {
            return of(KeyEvent.KEYCODE_DPAD_CENTER);
        }

        public static long enter() {
            return of(KeyEvent.KEYCODE_ENTER);
        }

        public static long numPadEnter() {
            return of(KeyEvent.KEYCODE_NUMPAD_ENTER);
        }

        public static long spacebar() {
            return of(KeyEvent.KEYCODE_SPACE);
        }
    }
}
