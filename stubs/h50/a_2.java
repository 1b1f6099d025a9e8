// Stand-in for Hilt's DefaultViewModelFactories under the short name the app names. The build has
// no Hilt, so an activity's view models come from its own default factory, which a(...) hands back;
// b(...), for a fragment, builds the view models its activity's component lists (viewModelMap) with
// that component's factory, and the others with the fragment's own.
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
        return delegate;
    }

    /** The fragment form: a fragment's view models likewise come from its own default factory. */
    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = fragment.getActivity() instanceof components.ComponentOwner
                ? ((components.ComponentOwner) fragment.getActivity()).generatedComponent() : null;
        if (!(component instanceof FactoryEntryPoints.Factory)) return delegate;
        FactoryEntryPoints.Factory entryPoint = (FactoryEntryPoints.Factory) component;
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
