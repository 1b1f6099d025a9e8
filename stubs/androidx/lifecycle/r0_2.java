// Stand-in for AndroidX Lifecycle's createSavedStateHandle (SavedStateHandleSupport) under the short
// name the code calls: the saved-state handle for the view model the extras describe.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class r0_2 {
    private r0_2() {
    }

    public static o0_2 a(CreationExtras extras) {
        return new o0_2(SavedStateHandleSupport.createSavedStateHandle(extras));
    }
}
