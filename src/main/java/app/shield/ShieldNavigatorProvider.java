/*
 * Returns the ShieldNavigator from getViewModel on the ViewModelHolder that ServiceLoader2 gives
 * for the application from ApplicationHolder.
 */
package app.shield;

import com.landaza.util.ApplicationHolder;

import serviceloader.ServiceLoader2;

import org.jetbrains.annotations.NotNull;

public final class ShieldNavigatorProvider {

    @NotNull
    public static final ShieldNavigator getNavigator() {
        return ServiceLoader2.get(ApplicationHolder.getApplication(), ViewModelHolder.class).getViewModel();
    }

}
