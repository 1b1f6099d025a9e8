package androidx.appcompat.widget;

/**
 * Shared helpers the app's code calls under this name: string building and interpolation. An
 * instance is a small handler whose kind says what it does: kind 19 is the listener a deferred
 * provider starts with (app.inject.DelegatingProvider), which ignores the result; later listeners
 * are chained after it. Kind 24 is the handler of the Flutter error channel (ErrorChannelPlugin):
 * an error the Dart side reports is logged and the call answered.
 */
public final class a_2 implements app.callbacks3.ResultCallback.ResultListener,
        io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(io.flutter.plugin.common.MethodCall call, io.flutter.plugin.common.MethodChannel.Result result) {
        if (kind != 24) {
            throw new IllegalStateException("Unknown handler kind " + kind);
        }
        android.util.Log.w("FlutterError", call.method + ": " + call.arguments);
        result.success(null);
    }

    @Override
    public void onResult(app.callbacks3.Provider2 result) {
        if (kind != 19) {
            throw new IllegalStateException("Unknown handler kind " + kind);
        }
    }

    public static String q(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static void u(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String r(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** first + a + second + b + third, left open for more */
    public static StringBuilder s(Object a, String first, Object b, String second, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** (a - b) * fraction + start: linear interpolation from b towards a. */
    public static float a(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }

    /** (a - b) / divisor + offset */
    public static int h(int a, int b, int divisor, int offset) {
        return (a - b) / divisor + offset;
    }

    public static String p(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }
}
