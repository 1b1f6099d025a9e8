package viewmodelfactories;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of a fragment; the same as {@link factories.ViewModelFactoryHelper}. */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory fragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactoryHelper.wrapFactory(owner, delegate);
    }
}
