/*
 * Adapts AsyncLayoutInflaterManager's finished-inflation listener to a Kotlin callback. Instead of
 * invoking the callback from onInflateFinished, it wraps the lifecycle owner, the callback and the
 * inflated view in a DeferredActionRunnable and hands that to TaskRunner.run. layoutId and parent
 * are not used.
 */
package app.renvovo;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.inflate.AsyncLayoutInflaterManager;

import com.cloud.hydrogen.utils.TaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.landaza.futures.common.utils.DeferredActionRunnable;

public final class InflateCallback implements AsyncLayoutInflaterManager.OnInflateFinishedListener {
    public final LifecycleOwner lifecycleOwner;
    public final Function1<? super View, Unit> callback;

    public InflateCallback(LifecycleOwner lifecycleOwner, Function1<? super View, Unit> callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public final void onInflateFinished(View view, int layoutId, ViewGroup parent) {
        TaskRunner.run(new DeferredActionRunnable(this.lifecycleOwner, 2, this.callback, view));
    }
}
