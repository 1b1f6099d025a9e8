package app.net.decode;

import chain.Chain;
import chain.Request;
import chain.Response;

import app.telemetry.GzipUtils;

import com.cloud.ws.messages.protobuf.com.WsMsg;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landaza.util.JsonUtils;

import interceptor.WssInterceptor;

import java.io.IOException;

import message.MessageType;

/**
 * Opens the envelope of a received message. A binary frame is a protobuf {@link WsMsg}, which goes
 * on as topic its channel, or gzip-compressed text. A push {"stream":s,"data":d} goes on whole as topic s (every
 * type a stream is registered with reads the push itself: WebSocketPushBean, KlineWsBean, DepthWsBean...); an answer to a request {"result":r,"id":n} ends here as topic "n" with a
 * {@link MessageType}. Anything else (a server PING) goes on unchanged.
 */
public final class WsMessageInterceptor implements WssInterceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
        if (request.body instanceof byte[]) {
            byte[] bytes = (byte[]) request.body;
            if (bytes.length > 1 && bytes[0] == (byte) 0x1f && bytes[1] == (byte) 0x8b) {
                // gzip-compressed text: read on as the text it holds.
                request = new Request(request.url, GzipUtils.gunzipToString(bytes), request.socket);
            } else {
                // A protobuf message: its channel is its topic.
                WsMsg wsMsg = WsMsg.parseFrom(bytes);
                return chain.proceed(new Request(wsMsg.getChannel(), wsMsg, request.socket));
            }
        }
        if (!(request.body instanceof String)) {
            return chain.proceed(request);
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString((String) request.body);
        } catch (RuntimeException e) {
            return chain.proceed(request);
        }
        if (!parsed.isJsonObject()) {
            return chain.proceed(request);
        }
        JsonObject message = parsed.getAsJsonObject();
        JsonElement stream = message.get("stream");
        if (stream != null && stream.isJsonPrimitive()) {
            return chain.proceed(new Request(stream.getAsString(), message.toString(), request.socket));
        }
        JsonElement id = message.get("id");
        if (id != null && id.isJsonPrimitive() && !message.has("method")) {
            Response.Builder builder = new Response.Builder();
            builder.url = id.getAsString();
            builder.body = JsonUtils.GSON.fromJson(message, MessageType.class);
            return new Response(builder);
        }
        return chain.proceed(request);
    }
}
