package h50;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of an activity; the same as {@link factories.ViewModelFactoryHelper}. */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory create(Object owner, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactoryHelper.create(owner, delegate);
    }
}
