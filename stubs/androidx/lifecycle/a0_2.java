// Stand-in for AndroidX Lifecycle's LifecycleRegistry under the short name the code uses: the served
// registry (which checks for the main thread), with g(event) for handleLifecycleEvent.
package androidx.lifecycle;

public class a0_2 extends LifecycleRegistry {
    public a0_2(LifecycleOwner provider, boolean enforceMainThread) {
        super(provider);
    }

    public void g(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
