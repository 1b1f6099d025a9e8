/*
 * ViewModelStoreOwner that is not tied to an activity or fragment. A ViewModelProvider built on it
 * keeps view models in its single store and, by default, creates them with an
 * AndroidViewModelFactory for the given Application. View models live as long as this object keeps
 * its store uncleared.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;

public final class ViewModelOwner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    @NotNull
    public final ViewModelStore viewModelStore = new ViewModelStore();

    @NotNull
    public final ViewModelProvider.AndroidViewModelFactory defaultViewModelFactory;

    public ViewModelOwner(@NotNull Application application) {
        // This factory can build AndroidViewModel subclasses, passing them this application.
        defaultViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
    }

    @Override
    @NotNull
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultViewModelFactory;
    }
}
