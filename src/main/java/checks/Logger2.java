package checks;

import android.util.Log;

/** Logs misuse that the code lets pass. */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
