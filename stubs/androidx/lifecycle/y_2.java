// Stand-in for AndroidX Lifecycle's LifecycleOwner under the short name the code uses.
package androidx.lifecycle;

public interface y_2 extends LifecycleOwner {
}
