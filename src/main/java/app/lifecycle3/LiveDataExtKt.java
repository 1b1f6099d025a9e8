/*
 * Extension helpers for MutableLiveData: delivering the current value again, and observing only
 * the first value through OneShotObserver.
 */
package app.lifecycle3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

public final class LiveDataExtKt {

    public static final <T> void reemitCurrentValue(@NotNull MutableLiveData<T> $this$reemitCurrentValue) {
        // postValue delivers later on the main thread, so observers get the same value again,
        // including null when nothing was set.
        $this$reemitCurrentValue.postValue($this$reemitCurrentValue.getValue());
    }

    public static final void observeOnce(@NotNull MutableLiveData $this$observeOnce, @NotNull LifecycleOwner owner, @NotNull Observer observer) {
        $this$observeOnce.observe(owner, new OneShotObserver($this$observeOnce, observer));
    }

}
