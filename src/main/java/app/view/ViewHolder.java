/*
 * Wraps a MutableLiveData so a View can be published to observers. liveView and view hold the same
 * object, so observing either one sees every setView.
 */
package app.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class ViewHolder<T extends View> {
    @NotNull
    public final MutableLiveData<T> liveView;

    public ViewHolder() {
        liveView = new MutableLiveData<>();
        this.view = liveView;
    }

    public final void setView(T view) {
        // LiveData.setValue must be called on the main thread.
        liveView.setValue(view);
    }

    @NotNull
    public final MutableLiveData view;
}
