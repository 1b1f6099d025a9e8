// Stand-in for the Flutter shared_preferences plugin's Pigeon messages (part of the Flutter host, not rebuilt):
// only the API type and the channel handler under its R8 name (`g`) that startup/hooks/CallbackAdapter hands a
// message on to. With no Dart side there is no value to hand back, so the handler answers with none.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel;

public final class Messages {
    private Messages() {
    }

    public interface SharedPreferencesApi {
        static void g(SharedPreferencesApi api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(null);
        }
    }
}
