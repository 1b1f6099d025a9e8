/*
 * Passes Flutter method calls named with the shield_ prefix to a ShieldBusinessHandler. handle
 * strips the prefix and, for the three supported names, gives the call's Map arguments to
 * handleRequest. It then returns that value through the MethodChannel result. A true return means
 * the result was answered with success or with an error, and false means the result was left
 * untouched.
 */
package app.shield2;

import android.util.Log;

import androidx.appcompat.widget.a_2;
import androidx.appcompat.widget.w_2;

import app.log.AsterLogger;

import channel.BusinessHandler;

import com.landaza.util.AppConfig;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.Map;

import kotlin.text.StringsKt;

import shield.ShieldBusinessHandler;

public final class ShieldMethodChannelHandler implements BusinessHandler {
    public final ShieldBusinessHandler businessHandler;

    public ShieldMethodChannelHandler(ShieldBusinessHandler shieldBusinessHandler) {
        this.businessHandler = shieldBusinessHandler;
    }

    @Override
    public final String getPrefix() {
        return "shield_";
    }

    @Override
    public final boolean handle(MethodCall methodCall, MethodChannel.Result result) {
        ShieldBusinessHandler shieldBusinessHandler = this.businessHandler;
        String str = methodCall.method;
        // The false flag makes the prefix match case-sensitive.
        if (StringsKt.startsWith(str, "shield_", false)) {
            String removePrefix = StringsKt.removePrefix(str, "shield_");
            // Only getPosition, getOrderHistory and placeOrder are accepted. Any other suffix is
            // logged in debug builds and left unanswered.
            if (Arrays.asList("getPosition", "getOrderHistory", "placeOrder").contains(removePrefix)) {
                try {
                    Object obj = methodCall.arguments;
                    // Arguments that are not a Map, including no arguments at all, reach
                    // handleRequest as null.
                    result.success(shieldBusinessHandler.handleRequest(removePrefix, obj instanceof Map ? (Map) obj : null));
                    return true;
                } catch (Exception e) {
                    AsterLogger.logError("ShieldBusinessHandlerAdapter", "Error executing method: " + removePrefix, e);
                    result.error("EXECUTION_ERROR", a_2.q("Failed to execute ", removePrefix, ": ", e.getMessage()), null);
                    return true;
                }
            } else {
                String format = w_2.p("Method ", removePrefix, " is not supported");
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldBusinessHandlerAdapter", format);
                }
                return false;
            }
        }
        return false;
    }
}
