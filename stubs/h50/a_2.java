// Stand-in for Hilt's DefaultViewModelFactories under the short name the app names. The build has
// no Hilt and no generated components, so an activity's view models come from its own default
// factory, which a(...) hands back (b(...) for a fragment).
package h50;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    /** The fragment form: a fragment's view models likewise come from its own default factory. */
    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
