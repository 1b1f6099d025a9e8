package androidx.compose.animation;

import com.landaza.base.track.JsonTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers the app's classes share: one step of a hashCode, the io/main threading of a request, the
 * report of a failed view binding and a log line's pieces.
 */
public final class g0_2 {
    private g0_2() {
    }

    /** One hashCode step: (result + hash of value) * multiplier. */
    public static int e(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** The request runs on the io scheduler and delivers on the main thread. */
    public static <T> Observable<T> j(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Records "name : message" under the key; the tracker must be set up. */
    public static void m(String name, String separator, String message, Object tracker, String key) {
        if (tracker == null) {
            return;
        }
        JsonTracker.putJsonSafely(key, name + separator + message);
    }

    /** Appends a flag, a label, a second flag and the next label. */
    public static void o(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
