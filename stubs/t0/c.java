// Stand-in for Compose: `t0.c` is the R8 name of KeyEvent_androidKt; b is getType, the key event type
// as Compose numbers it (Unknown 0, KeyUp 1, KeyDown 2).
package t0;

import android.view.KeyEvent;

public final class c {
    private c() {
    }

    /** KeyUp for a released key, KeyDown for a pressed one, Unknown for any other action. */
    public static int b(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_UP:
                return 1;
            case KeyEvent.ACTION_DOWN:
                return 2;
            default:
                return 0;
        }
    }
}
