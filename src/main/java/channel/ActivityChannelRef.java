/*
 * Pairs a nullable MethodChannel with a weakly held Activity; the weak reference does not keep the
 * activity alive.
 */
package channel;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityChannelRef {
    @Nullable
    public MethodChannel channel;
    @NotNull
    public WeakReference<Activity> activity;
}
