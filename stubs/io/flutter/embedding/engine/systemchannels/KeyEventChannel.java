// Stand-in for Flutter's key event system channel: only the framework's reply to a key event, under its R8 name
// `a` (the reply lambda of createReplyHandler), which reads the JSON reply's "handled" flag.
package io.flutter.embedding.engine.systemchannels;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }

    /** A null reply means the framework did not handle the event. */
    public static void a(EventResponseHandler responseHandler, Object reply) {
        boolean handled = false;
        if (reply instanceof ByteBuffer) {
            ByteBuffer buffer = ((ByteBuffer) reply).duplicate();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            try {
                handled = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getBoolean("handled");
            } catch (JSONException e) {
                handled = false;
            }
        }
        responseHandler.onFrameworkResponse(handled);
    }
}
