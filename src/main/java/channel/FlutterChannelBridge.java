package channel;

import android.os.Handler;
import android.os.Looper;

import com.landaza.grid.perp.share.ShareActionRunnable;

import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/**
 * The app's business method channel to Flutter ("aster_business_channel"). Native code calls a
 * Flutter method through it; the call is posted to the main thread, as channel calls must be, and
 * dropped while no channel is attached.
 */
public final class FlutterChannelBridge {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile MethodChannel methodChannel;

    private FlutterChannelBridge() {
    }

    public static void attach(MethodChannel channel) {
        methodChannel = channel;
    }

    /** Calls the Flutter method with the arguments; the outcome is only logged. */
    public static void invoke(String method, Map<String, ?> arguments) {
        mainHandler.post(new ShareActionRunnable(2, method, arguments));
    }

    public static void send(String method, Map<String, ?> arguments) {
        invoke(method, arguments);
    }
}
