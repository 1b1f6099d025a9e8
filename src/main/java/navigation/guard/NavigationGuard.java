/*
 * Turns navigation outcomes into a boolean: onNavigated passes true to the wrapped callback and
 * onFailed passes false, discarding the navigator and the failure code.
 */
package navigation.guard;

import androidx.compose.animation.core.w1_2;

import com.therouter.router.Navigator;

import routing.NavigationResultCallback;

public final class NavigationGuard extends NavigationResultCallback {
    public final w1_2 callback;


    public NavigationGuard(w1_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigated(Navigator navigator) {
        callback.invoke(true);
    }

    @Override
    public void onFailed(Navigator navigator, int j) {
        callback.invoke(false);
    }
}
