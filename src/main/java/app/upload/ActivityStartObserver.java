/*
 * Observes values typed as Object; onChanged casts each one to String, so any non-null value of
 * another type throws ClassCastException.
 */
package app.upload;

import androidx.lifecycle.Observer;

import com.landaza.hybrid.activity.AsterWebviewActivity;

public final class ActivityStartObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object obj) {
        String value = (String) obj;
        int defaultValue = AsterWebviewActivity.DEFAULT_ZERO;
    }
}
