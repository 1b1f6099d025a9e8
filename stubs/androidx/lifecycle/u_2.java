// Stand-in for AndroidX Lifecycle's LifecycleEventObserver under the short name the code uses: d(owner,
// event) is the callback; it is the served LifecycleEventObserver, so Lifecycle.addObserver takes it.
package androidx.lifecycle;

public interface u_2 extends LifecycleEventObserver {
    void d(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        d(source, event);
    }
}
