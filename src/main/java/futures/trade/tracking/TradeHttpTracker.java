/*
 * Process-wide instance reachable through Holder.getInstance, plus a static trackTrade that builds
 * and sends a trade_http_call_wss analytics event.
 */
package futures.trade.tracking;

import analytics.TrackingProvider;

import app.json.LazyValueFactory;

import com.landaza.util.ApplicationHolder;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.tracking2.AnalyticsTracker;

public final class TradeHttpTracker {

    @NotNull
    public static final Lazy<TradeHttpTracker> instance;

    static {
        new ConcurrentHashMap<>();
        // LazyKt.lazy without a mode is synchronized, so the LazyValueFactory result is computed
        // once, on the first getValue.
        instance = LazyKt.lazy((kotlin.jvm.functions.Function0) new LazyValueFactory(29));
    }

    public static final class Holder {
        @NotNull
        public static final TradeHttpTracker getInstance() {
            return TradeHttpTracker.instance.getValue();
        }
    }

    public static void trackTrade(@NotNull String str, @NotNull String statusDetail, boolean z) {
        // addProperty takes the value first and the key second. type and df_4 are fixed, the three
        // arguments fill df_5, df_6 and df_7, and pending is set before send.
        AnalyticsTracker.EventBuilder builder = TrackingProvider.create(ApplicationHolder.getAppContext()).resolve("trade_http_call_wss");
        builder.addProperty((Object) "request", "type");
        builder.addProperty((Object) "um", "df_4");
        builder.addProperty((Object) str, "df_5");
        builder.addProperty((Object) statusDetail, "df_6");
        builder.addProperty(z, "df_7");
        builder.pending = true;
        builder.send();
    }
}
