package app.upload;

import androidx.lifecycle.h0_2;

import com.landaza.hybrid.activity.AsterWebviewActivity;

public final class ActivityStartObserver implements h0_2 {
    @Override
    public final void a(Object obj) {
        String value = (String) obj;
        int defaultValue = AsterWebviewActivity.DEFAULT_ZERO;
    }
}
