package androidx.collection;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared helpers the app's code calls under this name: opens a web address in the browser, a
 * process-wide "done once" flag, and a click-and-content slot composable.
 */
public final class c {
    /** Set once the trade symbol's kline container has had its first layout pass posted. */
    public static boolean a;

    private c() {
    }

    /**
     * A composable holding a click action and a content slot (PositionActionHandler kind 5 restarts it):
     * it composes the content; the Compose stand-in delivers no clicks, so the action never runs here.
     */
    public static void c(Function0 onClick, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /**
     * The in-app review sheet's default content (InAppReviewDefaultContent): a composable with no
     * arguments, which the Compose stand-in composes to nothing.
     */
    public static void b(Composer composer, int changed) {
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
