// Stand-in for AndroidX Lifecycle's SavedStateHandlesVM under the short name the code uses (the served
// class is internal): the view model that keeps the saved-state handles of a store's view models.
package androidx.lifecycle;

public final class t0_2 extends ViewModel {
}
