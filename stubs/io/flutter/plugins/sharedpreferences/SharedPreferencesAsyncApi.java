// Stand-in for the Flutter shared_preferences plugin's async Pigeon API (part of the Flutter host, not rebuilt):
// only its companion's message codec, under the R8 name k() that androidx.compose.foundation.a1_2 kind 12 (the
// codec's lazy) hands back. Messages are framed as UTF-8 JSON, as the stand-in's JSONMethodCodec frames calls.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public interface SharedPreferencesAsyncApi {
    Companion Companion = new Companion();

    final class Companion {
        private static final MessageCodec<Object> CODEC = new MessageCodec<Object>() {
            @Override
            public ByteBuffer encodeMessage(Object message) {
                if (message == null) {
                    return null;
                }
                byte[] bytes = String.valueOf(JSONObject.wrap(message)).getBytes(StandardCharsets.UTF_8);
                ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
                buffer.put(bytes);
                return buffer;
            }

            @Override
            public Object decodeMessage(ByteBuffer message) {
                if (message == null) {
                    return null;
                }
                message.rewind();
                byte[] bytes = new byte[message.remaining()];
                message.get(bytes);
                try {
                    return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Invalid JSON", e);
                }
            }
        };

        private Companion() {
        }

        public MessageCodec<Object> k() {
            return CODEC;
        }
    }
}
