// Stand-in for AndroidX Core's GestureDetectorCompat under the short name the code uses; it wraps the
// served detector.
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class h_2 {
    private final GestureDetectorCompat detector;

    public h_2(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorCompat(context, listener);
    }

    /** onTouchEvent */
    public boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
