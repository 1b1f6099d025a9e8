/*
 * Wraps an observer so it sees one delivered value and then unregisters itself from the LiveData
 * it was attached to.
 */
package app.lifecycle3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class OneShotObserver implements Observer<Object> {
    public final Observer<Object> delegate;
    public final LiveData<Object> liveData;

    public OneShotObserver(LiveData source, Observer delegate) {
        this.delegate = delegate;
        this.liveData = source;
    }

    @Override
    public void onChanged(Object event) {
        // The delegate runs before removal, so it gets this value; later values are not forwarded.
        delegate.onChanged(event);
        liveData.removeObserver(OneShotObserver.this);
    }
}
