package factories;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives the view-model factory of an activity or fragment: Hilt's DefaultViewModelFactories (h50.a_2)
 * under the names the Hilt_ bases call it by. The view models the activity's component lists are built
 * by that component's factory, the others by the owner's own default factory.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory createFactory(Object owner, ViewModelProvider.Factory delegate) {
        return forOwner(owner, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Object owner, ViewModelProvider.Factory delegate) {
        return forOwner(owner, delegate);
    }

    public static ViewModelProvider.Factory create(Object owner, ViewModelProvider.Factory delegate) {
        return forOwner(owner, delegate);
    }

    public static ViewModelProvider.Factory getActivityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return forOwner(owner, delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return forOwner(owner, delegate);
    }

    private static ViewModelProvider.Factory forOwner(Object owner, ViewModelProvider.Factory delegate) {
        if (owner instanceof Fragment) return h50.a_2.b((Fragment) owner, delegate);
        return owner instanceof ComponentActivity ? h50.a_2.a((ComponentActivity) owner, delegate) : delegate;
    }
}
