// Stand-in for AndroidX Lifecycle's Transformations under the short name the code calls; it hands on
// to the served lifecycle-livedata.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class w0_2 {
    private w0_2() {
    }

    /** map */
    public static <X, Y> LiveData<Y> b(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }

    /** distinctUntilChanged */
    public static <X> LiveData<X> a(LiveData<X> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
