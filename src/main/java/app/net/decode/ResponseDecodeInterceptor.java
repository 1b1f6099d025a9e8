/*
 * Final websocket step that turns a raw message into a Response. Protobuf WsMsg bodies pass
 * through unchanged, and text bodies are decoded with Gson into the type the socket registers for
 * the message's url. It never calls chain.proceed, so no interceptor after it runs.
 */
package app.net.decode;

import chain.Chain;
import chain.Request;
import chain.Response;

import com.cloud.ws.messages.protobuf.com.WsMsg;
import com.google.gson.TypeAdapter;
import com.landaza.util.JsonUtils;

import interceptor.WssInterceptor;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class ResponseDecodeInterceptor implements WssInterceptor {
    @Override
    public final Response intercept(Chain chain) {
        Object decoded;
        Request request = chain.request;
        Response.Builder builder = new Response.Builder();
        String url = request.url;
        builder.url = url;
        Object body = request.body;
        if (body instanceof WsMsg) {
            builder.body = body;
        } else {
            Type type = request.socket.typeOf(url);
            // With no registered type the body is left unset rather than kept as raw text.
            if (type != null) {
                // A String target skips Gson and keeps the text as it arrived.
                if (String.class.equals(type)) {
                    decoded = (String) body;
                } else {
                    decoded = null;
                    try {
                        TypeAdapter adapter = JsonUtils.GSON.getAdapter(TypeToken.get(type));
                        decoded = adapter.read(new com.google.gson.stream.JsonReader(new StringReader((String) body)));
                    } catch (IOException unused) {
                        // An unparsable payload leaves the body empty.
                    }
                }
                builder.body = decoded;
            }
        }
        return new Response(builder);
    }
}
