package androidx.collection;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Shared helpers the app's code calls under this name: opens a web address in the browser, and a
 * process-wide "done once" flag.
 */
public final class c {
    /** Set once the trade symbol's kline container has had its first layout pass posted. */
    public static boolean a;

    private c() {
    }

    /** Opens the address with ACTION_VIEW; with no app to open it, nothing happens but a log line. */
    public static void p(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("OpenUrl", "No app can open " + url, e);
        }
    }
}
