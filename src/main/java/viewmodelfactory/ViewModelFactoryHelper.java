package viewmodelfactory;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of an activity; the same as {@link factories.ViewModelFactoryHelper}. */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory wrap(Object owner, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactoryHelper.createFactory(owner, delegate);
    }
}
