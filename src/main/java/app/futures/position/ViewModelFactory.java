/*
 * Creates a new FuturePositionViewModel2 whenever the requested class is that type or one of its
 * supertypes, such as ViewModel itself, and returns null for any other class.
 */
package app.futures.position;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FuturePositionViewModel2.class)) {
            return (T) new FuturePositionViewModel2();
        }
        return null;
    }
}
