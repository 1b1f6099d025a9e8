// Stand-in for Hilt's DefaultViewModelFactories under the short name the app names. The build has
// no Hilt: a(...), for an activity, and b(...), for a fragment, build the view models the activity's
// component lists (viewModelMap) with that component's factory, and the others with the owner's own.
package h50;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.factories.FactoryEntryPoints;
import viewmodel.ViewModelFactoryHelper;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = activity instanceof components.ComponentOwner
                ? ((components.ComponentOwner) activity).generatedComponent() : null;
        return component instanceof FactoryEntryPoints.Factory ? listed((FactoryEntryPoints.Factory) component, delegate) : delegate;
    }

    /** The fragment form: the view models its activity's component lists, the others from its own default factory. */
    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = fragment.getActivity() instanceof components.ComponentOwner
                ? ((components.ComponentOwner) fragment.getActivity()).generatedComponent() : null;
        if (!(component instanceof FactoryEntryPoints.Factory)) return delegate;
        return listed((FactoryEntryPoints.Factory) component, delegate);
    }

    private static ViewModelProvider.Factory listed(FactoryEntryPoints.Factory entryPoint, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                ViewModelFactoryHelper.Factory map = (ViewModelFactoryHelper.Factory) entryPoint.viewModelMap();
                boolean listed = map != null && map.getViewModelKeys().containsKey(modelClass);
                return (listed ? entryPoint.viewModelFactory() : delegate).create(modelClass, extras);
            }
        };
    }
}
