// Stand-in for AndroidX Lifecycle's LifecycleOwner.lifecycleScope extension (LifecycleOwnerKt) under
// the short name the code calls; it hands on to the served lifecycle-runtime-ktx.
package androidx.lifecycle;

public final class z_2 {
    private z_2() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
