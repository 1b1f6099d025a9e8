/*
 * Observer that hands one value from a data block to a callback and then detaches itself.
 */
package biometric;

import androidx.lifecycle.Observer;

import com.data.datacentral.DepositDialogObserver;
import com.data.datacentral.SimpleDataBlock;

// Forwards the first value to the callback, then stops observing
public final class LiveDataForwarder implements Observer<Object> {
    public final DepositDialogObserver callback;
    public final SimpleDataBlock liveData;

    public LiveDataForwarder(DepositDialogObserver callback, SimpleDataBlock liveData) {
        this.callback = callback;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        // The callback runs before the observer is removed. If the callback throws, removeObserver
        // is skipped and the observer stays registered.
        callback.onChanged(value);
        liveData.removeObserver(this);
    }
}
