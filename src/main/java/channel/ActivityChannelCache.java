/*
 * Holds an optional Flutter MethodChannel with a weak reference to an Activity, so the activity
 * can still be collected.
 */
package channel;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityChannelCache {
    @Nullable
    public MethodChannel channel;
    @NotNull
    public WeakReference<Activity> activity;
}
