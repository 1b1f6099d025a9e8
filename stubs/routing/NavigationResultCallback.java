// Stand-in for TheRouter's navigation callback, under the name the app's guard extends: told
// whether a navigation opened its target or failed, with the failure code.
package routing;

import com.therouter.router.Navigator;

public abstract class NavigationResultCallback {
    public void onNavigated(Navigator navigator) {
    }

    public void onFailed(Navigator navigator, int code) {
    }
}
