/*
 * Keeps a shared, static list of BusinessHandler objects and routes Flutter method calls to them.
 * Handlers are tried in registration order. A handler with a non-empty prefix is only offered
 * methods whose names start with that prefix, while a null or empty prefix is offered every
 * method. The first handler whose handle returns true ends the search. Messages are logged only
 * when AppConfig.debugEnabled is set.
 */
package channel;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import com.landaza.util.AppConfig;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

public final class HandlerRegistry {
    /**
     * CopyOnWriteArrayList lets dispatch loop over a snapshot while other threads register
     * handlers.
     */
    public static final CopyOnWriteArrayList<BusinessHandler> handlers = new CopyOnWriteArrayList<>();
    public static void register(BusinessHandler handler) {
        // Duplicates are not checked, so a handler registered twice is tried twice.
        handlers.add(handler);
        String message = androidx.appcompat.widget.a_2.q("Registered handler: ", handler.getClass().getSimpleName(), ", prefix: ", handler.getPrefix());
        if (AppConfig.debugEnabled) {
            Log.d("BusinessChannelHandlerRegistry", message);
        }
    }
    // Handlers with a prefix only see methods that start with it.
    public static boolean dispatch(MethodCall call, MethodChannel.Result result) {
        String methodName = call.method;
        for (BusinessHandler handler : handlers) {
            String prefix = handler.getPrefix();
            if (prefix != null && prefix.length() > 0) {
                // The match is case-sensitive because ignoreCase is false. For example, prefix
                // "user." is offered "user.login" but not "User.login".
                if (StringsKt.startsWith(methodName, prefix, false)) {
                    if (handler.handle(call, result)) {
                        String message = androidx.appcompat.widget.a_2.q("Method ", methodName, " handled by ", handler.getClass().getSimpleName());
                        if (AppConfig.debugEnabled) {
                            Log.d("BusinessChannelHandlerRegistry", message);
                        }
                        return true;
                    }
                }
            } else {
                if (handler.handle(call, result)) {
                    String message = androidx.appcompat.widget.a_2.q("Method ", methodName, " handled by ", handler.getClass().getSimpleName());
                    if (AppConfig.debugEnabled) {
                        Log.d("BusinessChannelHandlerRegistry", message);
                    }
                    return true;
                }
            }
        }
        String noHandler = u0_2.m("No handler found for method: ", methodName);
        if (AppConfig.debugEnabled) {
            Log.d("BusinessChannelHandlerRegistry", noHandler);
        }
        // False tells the caller that no handler claimed the call.
        return false;
    }
}
