// Stand-in for sentry-android-ndk's NdkScopeObserver under its R8 name (the NDK integration is not
// served): a is the options it writes breadcrumbs with, their serializer and logger under the R8
// member names the code calls, handing on to the served io.sentry.SentryOptions.
package io.sentry.android.ndk;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import java.util.Map;

public final class b_2 {
    public final Options a;

    public b_2(SentryOptions options) {
        this.a = new Options(options);
    }

    public static final class Options {
        private final SentryOptions options;

        Options(SentryOptions options) {
            this.options = options;
        }

        public Serializer getSerializer() {
            return map -> {
                try {
                    return options.getSerializer().serialize(map);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            };
        }

        public Logger getLogger() {
            return (level, throwable, message) -> options.getLogger().log(level, throwable, message);
        }
    }

    public interface Serializer {
        String e(Map<String, Object> map);
    }

    public interface Logger {
        void a(SentryLevel level, Throwable throwable, String message);
    }
}
