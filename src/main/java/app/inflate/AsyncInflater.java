/*
 * Holds one lazily built LayoutInflater per instance and starts inflating a layout as an
 * InflateTask, either inline on the calling thread or through a supplied executor; the task
 * reports the result to the listener.
 */
package app.inflate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.navigation.compose.s_2;

import app.inflate.AsyncLayoutInflaterManager.OnInflateFinishedListener;

import com.landaza.util.MainThreadHandler;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncInflater {

    @NotNull
    public final Lazy inflaterLazy;

    public AsyncInflater(@NotNull Context context) {
        // The inflater comes from s_2 on the first getInflater call, not here, and is reused
        // afterwards.
        this.inflaterLazy = LazyKt.lazy(new s_2(context, this));
    }

    @Nullable
    public final LayoutInflater getInflater() {
        return (LayoutInflater) this.inflaterLazy.getValue();
    }

    // Runs on the calling thread when requested and that thread is not the main thread; otherwise uses the executor.
    public final void inflate(int layoutRes, @Nullable ViewGroup viewGroup, @Nullable Executor executor, boolean inlineOffMainThread, @NotNull OnInflateFinishedListener onInflateFinishedListener) {
        InflateTask inflateTask = new InflateTask(this, layoutRes, viewGroup, onInflateFinishedListener);
        // Whenever this branch runs, the executor must be non-null; it is used on the main thread
        // even if inline running was requested.
        if (!inlineOffMainThread || MainThreadHandler.isMainThread()) {
            executor.execute(inflateTask);
        } else {
            inflateTask.run();
        }
    }
}
