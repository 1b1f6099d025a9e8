/*
 * Runs a callback once with a LiveData's current value the first time the owner resumes, then
 * detaches. The constructor registers the observer on the owner's lifecycle. onResume delivers the
 * value, and both onResume and onDestroy remove the callback from LifecycleObservers.observers and
 * unregister this observer. A destroy before any resume therefore drops the callback without
 * running it.
 */
package lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.lifecycle2.LifecycleObservers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LiveDataObserver<T> implements DefaultLifecycleObserver {
    @NotNull
    public final LifecycleOwner owner;
    @NotNull
    public final LiveData<T> source;
    @NotNull
    public final Function1<T, Unit> callback;

    public LiveDataObserver(@NotNull LifecycleOwner owner, @NotNull LiveData<T> source, @NotNull Function1<? super T, Unit> callback) {
        this.owner = owner;
        this.source = source;
        this.callback = (Function1<T, Unit>) callback;
        // Lifecycle.addObserver replays events up to the current state, so if the owner is already
        // resumed, onResume runs here, inside the constructor.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        LifecycleObservers.observers.remove(callback);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onResume(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        // Passes null if the LiveData has never been set.
        callback.invoke(source.getValue());
        LifecycleObservers.observers.remove(callback);
        owner.getLifecycle().removeObserver(this);
    }
}
