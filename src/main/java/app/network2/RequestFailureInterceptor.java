/*
 * OkHttp interceptor that passes responses through untouched and reports only I/O failures. When
 * proceed throws and the call was not cancelled, it sends a "transport" failure with no status or
 * business code to FailureReporter, then rethrows the same exception. Responses with HTTP error
 * codes return normally and are not reported here.
 */
package app.network2;

import androidx.compose.animation.core.u0_2;

import app.bridge.PluginBridge;

import com.landaza.util.AppConfig;

import okhttp3.Interceptor;

import io.sentry.android.core.b1_2;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class RequestFailureInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            // Cancelling a call also surfaces as an IOException, so cancelled calls are skipped to
            // keep cancellations out of the failure log.
            if (!chain.call().isCanceled()) {
                FailureReporter.instance.getClass();
                // Reporting errors are captured so the original exception is still rethrown
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    FailureReporter.reportRequestFailure(request, "transport", null, null, e);
                    result = kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = PluginBridge.toFailure(th);
                }
                Throwable reportFailure = kotlin.ResultImpls.exceptionOrNull_impl(result);
                // A reporting error is only printed, and only when AppConfig.debugEnabled is set.
                // It never replaces e, which is still thrown below.
                if (reportFailure != null) {
                    String message = u0_2.m("track transport failure error: ", reportFailure.getMessage());
                    if (AppConfig.debugEnabled) {
                        b1_2.c("RequestFailureTracker", message);
                    }
                }
            }
            throw e;
        }
    }
}
