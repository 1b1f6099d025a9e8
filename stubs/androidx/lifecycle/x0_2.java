// Stand-in for AndroidX Lifecycle's ViewModel under the short name the code uses; it is the served
// ViewModel.
package androidx.lifecycle;

public abstract class x0_2 extends ViewModel {
}
