package channel;

import app.prefs.types.LoginState;
import app.settings2.StorageManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The business channel's own methods ("business_" prefix): the user's login state, and the login
 * screen when Flutter asks for it.
 */
public final class BusinessMethodHandler implements BusinessHandler {
    @Override
    public final String getPrefix() {
        return "business_";
    }

    @Override
    public final boolean handle(MethodCall methodCall, MethodChannel.Result result) {
        String method = methodCall.method.substring(getPrefix().length());
        if ("isLoggedIn".equals(method)) {
            result.success(LoginState.isLoggedIn(StorageManager.getInstance()));
            return true;
        }
        return false;
    }
}
