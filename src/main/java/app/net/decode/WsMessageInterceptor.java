package app.net.decode;

import chain.Chain;
import chain.Request;
import chain.Response;

import app.telemetry.GzipUtils;

import com.cloud.ws.messages.protobuf.com.WsMsg;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.landaza.util.JsonUtils;

import interceptor.WssInterceptor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import message.MessageType;

/**
 * Opens the envelope of a received message. A binary frame is a protobuf {@link WsMsg}, which goes
 * on as topic its channel, or gzip-compressed text. A push {"stream":s,"data":d} goes on as topic s: whole
 * when the type s is registered with is a push bean itself (its own "stream" and "data" fields, as
 * WebSocketPushBean), else as payload d alone; an answer to a request {"result":r,"id":n} ends here as topic "n" with a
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
            String topic = stream.getAsString();
            if (isPushBean(request.socket.typeOf(topic))) {
                return chain.proceed(new Request(topic, message.toString(), request.socket));
            }
            JsonElement data = message.get("data");
            return chain.proceed(new Request(topic, data == null ? null : data.toString(), request.socket));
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

    /**
     * Whether the type a topic is registered with reads a whole push: a class (or a superclass) with both a
     * "stream" and a "data" field, as WebSocketPushBean, KlineWsBean or DepthWsBean.
     */
    private static boolean isPushBean(Type type) {
        if (type == null) {
            return false;
        }
        boolean hasStream = false;
        boolean hasData = false;
        for (Class<?> c = TypeToken.get(type).getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = serializedName != null ? serializedName.value() : field.getName();
                hasStream |= "stream".equals(name);
                hasData |= "data".equals(name);
            }
        }
        return hasStream && hasData;
    }
}
