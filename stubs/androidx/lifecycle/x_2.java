// Stand-in for AndroidX Lifecycle's LifecycleObserver marker under the short name the code uses.
package androidx.lifecycle;

public interface x_2 extends LifecycleObserver {
}
