// Stand-in for sentry-native's JNI scope (a native library, not served): the native side is not
// loaded on this build, so a breadcrumb handed to it goes nowhere.
package io.sentry.ndk;

public final class NativeScope {
    private NativeScope() {
    }

    public static void nativeAddBreadcrumb(String level, String message, String category, String type,
            String timestamp, String data) {
    }
}
