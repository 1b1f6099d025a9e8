/*
 * Main-thread LiveData with a throttled setter. setValueThrottled stores the newest value in
 * pendingValue and, at most once per 300 ms window, schedules dispatchTask with a 300 ms delay.
 * getCurrentValue reads pendingValue first, so readers see the newest value before any dispatch
 * happens.
 */
package com.landaza.util.model;

import android.os.Handler;
import android.os.Looper;

import androidx.core.view.a0_2;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThrottledLiveData<T> extends MutableLiveData<T> {
    @Nullable
    public volatile T pendingValue;
    /**
     * Time, in wall-clock ms, of the last call that scheduled the task; later calls within 300 ms
     * only replace pendingValue.
     */
    public long lastDispatchTime;

    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    @NotNull
    public final a0_2 dispatchTask;

    public final long throttleMillis = 300L;

    public ThrottledLiveData() {
        this.dispatchTask = new a0_2(this, 6);
    }

    @Nullable
    public final T getCurrentValue() {
        T localValue = this.pendingValue;
        return localValue != null ? localValue : getValue();
    }

    public final void setValueThrottled(@Nullable final List value) {
        if (this.throttleMillis < 0) {
            postValue((T) value);
            return;
        }
        this.pendingValue = (T) value;
        long now = System.currentTimeMillis();
        // For calls at 0, 100 and 350 ms: the call at 0 schedules the task for 300 ms, the call at
        // 100 only stores its value, and the call at 350 schedules again for 650 ms.
        if (now - this.lastDispatchTime >= this.throttleMillis) {
            // Removing first keeps at most one posted dispatchTask in the handler queue.
            this.handler.removeCallbacks(this.dispatchTask);
            this.handler.postDelayed(this.dispatchTask, this.throttleMillis);
            this.lastDispatchTime = now;
        }
    }

    @Override
    public final void setValue(@Nullable T value) {
        // A direct set also updates pendingValue, so getCurrentValue never returns a value older
        // than the last direct set.
        this.pendingValue = value;
        super.setValue(value);
    }
}
