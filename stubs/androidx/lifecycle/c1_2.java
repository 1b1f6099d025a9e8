// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner under the short name the code uses.
package androidx.lifecycle;

public interface c1_2 extends ViewModelStoreOwner {
}
