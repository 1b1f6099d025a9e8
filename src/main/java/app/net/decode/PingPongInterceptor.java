/*
 * Websocket interceptor that answers server pings. It parses a string body as JSON, and when the
 * method field is PING in any letter case, it sends a pong frame on the same socket. It then
 * returns an empty response instead of passing the message on. Every other message continues down
 * the chain, including non-string bodies and unparsable text.
 */
package app.net.decode;

import androidx.appcompat.widget.x_2;

import app.config.WssConfig;
import app.telemetry.LogHolder;
import app.telemetry.TelemetryUtils;

import chain.Chain;
import chain.Request;
import chain.Response;

import common.Preconditions;

import interceptor.WssInterceptor;

import io.sentry.android.core.b1_2;

import java.io.IOException;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import websocket.WsStreamParam;

public final class PingPongInterceptor implements WssInterceptor {
    /**
     * Reads the method field of a JSON object, or of an array's first element, recursing through
     * nested arrays. Null, other types and objects without method give an empty string, e.g.
     * [{"method":"ping"}] gives ping.
     */
    public static String extractMethodName(Object value) {
        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            if (jsonObject.has("method")) {
                return jsonObject.optString("method");
            }
        } else if (value instanceof JSONArray) {
            return extractMethodName(((JSONArray) value).opt(0));
        }
        return "";
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
        Object body = request.body;
        if (body instanceof String) {
            JSONTokener tokener = new JSONTokener((String) body);
            Object parsed = null;
            try {
                // A parse failure is only logged. parsed stays null, the method lookup yields an
                // empty string, and the message proceeds normally.
                parsed = tokener.nextValue();
            } catch (Exception e) {
                LogHolder.log("[getJsonNextValue] an error occurred, error = " + e.getMessage());
            }
            if (StringsKt.equals(extractMethodName(parsed), "PING", true)) {
                String message = x_2.o("decode msg result:", body);
                if (LogHolder.config.getValue().logEnabled) {
                    b1_2.e("PingPongInterceptor", message == null ? "" : message);
                }
                // Answer the server ping on the same socket and swallow the message.
                WsStreamParam pong = new WsStreamParam();
                pong.setPong();
                // Each pong takes the next value of the shared static request counter, which is
                // incremented before use.
                pong.setId(++Preconditions.requestCounter);
                request.socket.sendText(TelemetryUtils.toJson(pong));
                return new Response(new Response.Builder());
            }
        }
        return chain.proceed(request);
    }
}
