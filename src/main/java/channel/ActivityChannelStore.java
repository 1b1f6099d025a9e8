/*
 * Stores a nullable MethodChannel and a weakly referenced Activity, which this holder does not
 * keep alive.
 */
package channel;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityChannelStore {
    @Nullable
    public MethodChannel channel;
    @NotNull
    public WeakReference<Activity> activity;
}
