package app.net.decode;

import chain.Chain;
import chain.Request;
import chain.Response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landaza.util.JsonUtils;

import interceptor.WssInterceptor;

import java.io.IOException;

import message.MessageType;

/**
 * Opens the envelope of a received message: a push {"stream":s,"data":d} goes on as topic s with
 * payload d; an answer to a request {"result":r,"id":n} ends here as topic "n" with a
 * {@link MessageType}. Anything else (a server PING, a protobuf message) goes on unchanged.
 */
public final class WsMessageInterceptor implements WssInterceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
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
            JsonElement data = message.get("data");
            return chain.proceed(new Request(stream.getAsString(), data == null ? null : data.toString(), request.socket));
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
