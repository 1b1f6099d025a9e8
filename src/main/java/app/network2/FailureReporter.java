/*
 * Turns a failed OkHttp request into one ERROR log event named t_net_request_failed.
 * reportRequestFailure collects the request's host, path and method, plus an optional trace id,
 * status code, business code and exception details, into a map. It then adds the reachability and
 * VPN status read from NetworkStateTracker and hands the built map to AsterLogger.dispatch.
 */
package app.network2;

import app.log.AsterLogger;
import logging.LogSink;

import com.landaza.util.log.LogLevel;

import java.io.IOException;

import kotlin.collections.builders.MapBuilder;
import kotlin.text.Regex;
import kotlin.text.u_2;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class FailureReporter {

    @NotNull
    public static final FailureReporter instance = new FailureReporter();

    @NotNull
    public static final Regex URL_QUERY_PATTERN = new Regex("\\?\\S*");

    public static void reportRequestFailure(Request request, String failureKind, Integer statusCode, String bizCode, IOException exception) {
        LogSink sink = AsterLogger.logger;
        LogLevel logLevel = LogLevel.ERROR;
        MapBuilder builder = new MapBuilder<>();
        builder.put("failure_kind", failureKind);
        builder.put("host", request.url().host());
        builder.put("path", request.url().encodedPath());
        builder.put("http_method", request.method());
        String traceId = request.headers().get("x-trace-id");
        if (traceId != null) {
            builder.put("trace_id", traceId);
        }
        // Status and business code are optional. The transport-failure path passes null for both,
        // and an empty business code is skipped just like a null one.
        if (statusCode != null) {
            builder.put("status_code", String.valueOf(statusCode.intValue()));
        }
        if (bizCode != null && bizCode.length() > 0) {
            builder.put("biz_code", bizCode);
        }
        if (exception != null) {
            builder.put("exception_type", exception.getClass().getName());
            String message = exception.getMessage();
            if (message != null) {
                // Strip query strings from URLs in the message before truncating it
                String replace = URL_QUERY_PATTERN.replace(message, "");
                if (replace != null) {
                    String truncated = u_2.m0(200, replace);
                    if (truncated != null) {
                        builder.put("exception_message", truncated);
                    }
                }
            }
        }
        // These are read when the failure is reported, so they carry whatever network state the
        // tracker holds at that moment, not the state when the request started.
        NetworkStateTracker.INSTANCE.getClass();
        builder.put("reachability", NetworkStateTracker.reachability);
        builder.put("vpn_status", NetworkStateTracker.vpnStatus);
        AsterLogger.dispatch(logLevel, "t_net_request_failed", null, null, builder.build());
    }
}
