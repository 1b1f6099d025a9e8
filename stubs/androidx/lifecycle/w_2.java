// Stand-in for AndroidX Lifecycle's Lifecycle.coroutineScope extension (LifecycleKt) under the short
// name the code calls; it hands on to the served lifecycle-runtime-ktx.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {
    }

    public static LifecycleCoroutineScope a(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
