package factories;

import androidx.lifecycle.ViewModelProvider;

/**
 * Gives the view-model factory of an activity or fragment. The build has no dependency-injection
 * component that would supply view models, so the owner's own default factory is the factory.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory createFactory(Object owner, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory wrapFactory(Object owner, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory create(Object owner, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory getActivityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory getFragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
