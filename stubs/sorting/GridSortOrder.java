// Stand-in for AndroidX Navigation's back-stack entry under the name the code imports: Model is its
// SavedStateViewModel (private in the served navigation), the view model that keeps an entry's
// SavedStateHandle.
package sorting;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class GridSortOrder {
    private GridSortOrder() {
    }

    public static final class Model extends ViewModel {
        public final SavedStateHandle a;

        public Model(SavedStateHandle handle) {
            this.a = handle;
        }
    }
}
