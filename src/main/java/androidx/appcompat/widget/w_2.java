package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shared helpers the app's code calls under this name: string building and a toast from any thread. */
public final class w_2 {
    private w_2() {
    }

    public static String p(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String s(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** first + a + second + b + suffix */
    public static String m(long a, String first, long b, String second, String suffix) {
        return first + a + second + b + suffix;
    }

    /** Shows msg as a toast on the main thread, for callers on a thread without a Looper. */
    public static void x(Context context, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_LONG).show());
    }

    /**
     * Sets the modifier on the node being composed, opens the replace group under the key for the
     * items' loop and gives the items' iterator; the caller ends the group after the loop.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Iterator u(androidx.compose.runtime.Composer composer, Object modifier,
                                       kotlin.jvm.functions.Function2 setModifier, int key, Iterable items) {
        androidx.compose.runtime.Updater.d(composer, modifier, setModifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }
}
