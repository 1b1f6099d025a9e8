/*
 * Calls release on the ViewDataBlock when the observed lifecycle pauses. Because it detaches
 * itself in the same call, release runs at most once per registration.
 */
package app.renvovo;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PauseObserver implements DefaultLifecycleObserver {
    public final ViewDataBlock viewData;

    public PauseObserver(ViewDataBlock viewData) {
        this.viewData = viewData;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.viewData.release();
        // Stop observing after the first pause.
        owner.getLifecycle().removeObserver(this);
    }
}
