package viewmodels;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of an activity or fragment; the same as {@link factories.ViewModelFactoryHelper}. */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory createFactory(Object owner, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactoryHelper.createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory fragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactoryHelper.wrapFactory(owner, delegate);
    }
}
