/*
 * Logs how one Flutter method call ended, using the method name given at construction. Errors
 * always go to AppLogger with their code and message. Success and not-implemented are logged only
 * when AppConfig.debugEnabled is set.
 */
package channel;

import android.util.Log;

import androidx.appcompat.widget.w_2;
import androidx.core.view.e_2;

import app.log.AsterLogger;
import logging.AppLogger;

import com.landaza.util.AppConfig;

import io.flutter.plugin.common.MethodChannel;

import logging.LogSink;

public final class InvokeResult implements MethodChannel.Result {
    public final String method;
    public InvokeResult(String method) {
        this.method = method;
    }
    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        LogSink logHierarchy = AsterLogger.logger;
        // The error details argument is not included in the logged message.
        AppLogger.logErrorTagged("BusinessChannelInvoker", e_2.q("Flutter method ", method, " failed: ", errorCode, " - ").append(errorMessage).toString(), null);
    }
    @Override
    public final void notImplemented() {
        String log = w_2.p("Flutter method ", method, " not implemented");
        if (AppConfig.debugEnabled) {
            Log.d("BusinessChannelInvoker", log);
        }
    }
    @Override
    public final void success(Object result) {
        // The message is built by string concatenation, so a null result prints as "null".
        String log = "Flutter method " + method + " succeeded: " + result;
        if (AppConfig.debugEnabled) {
            Log.d("BusinessChannelInvoker", log);
        }
    }
}
