// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory under the short name the code
// uses; it is the served interface.
package androidx.lifecycle;

public interface n_2 extends HasDefaultViewModelProviderFactory {
}
