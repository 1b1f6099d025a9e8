/*
 * Holds a main-looper Handler and a copy-on-write list of string listeners, so listeners can be
 * added or removed while another thread iterates them.
 */
package app.bridge2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackHub {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final CopyOnWriteArrayList<Function1<String, Unit>> listeners = new CopyOnWriteArrayList<>();
}
