package routing;

import com.valtatix.appkit.ui.routes.connect.ConnectDispatchFunction;

/**
 * The connect route's mapping step (StateActionAdapter kind 27): the value mapped by the route's
 * dispatch function.
 */
public final class RouteHelper {
    private RouteHelper() {
    }

    public static Object mapConnectState(ConnectDispatchFunction function, Object value) {
        return function.invoke(value);
    }
}
