package futures.trade.tracking;

import analytics.TrackingBuilder;
import analytics.TrackingProvider;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.finance.trade.trace.PlaceOrderStatus;
import com.landaza.util.ApplicationHolder;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tracking2.AnalyticsTracker;

/**
 * Tracks one order at a time: trigger stores pendingOrder; success, fail and
 * cancelWithReason$default report against it, then clear it.
 */
public abstract class TradeEventTracker<Param extends OrderKey, InterceptedType extends TextProvider> {
    @NotNull
    public final String name;
    public @Nullable Param pendingOrder;

    public TradeEventTracker(@NotNull String name) {
        this.name = name;
    }

    public static void cancelWithReason$default(TradeEventTracker tradeEventTracker, TextProvider textProvider, String source, int mask) {
        if ((mask & 4) != 0) {
            source = "";
        }
        // Sends Intercepted only when an order is pending, with source as df_source; mask 104
        // defaults paramDetail, leverage and pageMode to empty.
        OrderKey orderKey = tradeEventTracker.pendingOrder;
        if (orderKey != null) {
            trackEvent$default(tradeEventTracker, orderKey, PlaceOrderStatus.Intercepted, textProvider, "", (String) null, source, (String) null, (String) null, 104);
        }
        tradeEventTracker.pendingOrder = null;
    }

    /** cancelWithReason$default under the name its callers use (the same mask). */
    public static void cancelWithReason(TradeEventTracker tradeEventTracker, TextProvider textProvider, String source, int mask) {
        cancelWithReason$default(tradeEventTracker, textProvider, source, mask);
    }

    /** The pending order is intercepted for the reason, with an empty df_source. */
    public static void cancelWithReason(TradeEventTracker tradeEventTracker, TextProvider textProvider) {
        cancelWithReason$default(tradeEventTracker, textProvider, null, 4);
    }

    /** The pending order is intercepted for the reason, with source as df_source. */
    public static void cancelWithReason(TradeEventTracker tradeEventTracker, TextProvider textProvider, String source) {
        cancelWithReason$default(tradeEventTracker, textProvider, source, 0);
    }

    /** Reports the pending order as intercepted for the given reason, with no df_source. */
    public static void reportIntercepted(TradeEventTracker tradeEventTracker, TextProvider reason) {
        cancelWithReason$default(tradeEventTracker, reason, null, 4);
    }

    /**
     * Bits 2 to 64 of mask replace the matching argument with its default: null for textProvider,
     * empty for the strings; 126 defaults all six.
     */
    public static void trackEvent$default(TradeEventTracker tradeEventTracker, OrderKey orderKey, PlaceOrderStatus placeOrderStatus, TextProvider textProvider, String statusDetail, String paramDetail, String intercepted, String leverage, String pageMode, int mask) {
        if ((mask & 2) != 0) {
            textProvider = null;
        }
        if ((mask & 4) != 0) {
            statusDetail = "";
        }
        if ((mask & 8) != 0) {
            paramDetail = "";
        }
        if ((mask & 16) != 0) {
            intercepted = "";
        }
        if ((mask & 32) != 0) {
            leverage = "";
        }
        if ((mask & 64) != 0) {
            pageMode = "";
        }
        tradeEventTracker.getClass();
        AnalyticsTracker.EventBuilder builder = TrackingProvider.create(ApplicationHolder.getAppContext()).resolve("place_order_event");
        builder.addProperty((Object) placeOrderStatus.getText(), "$element_id");
        builder.addProperty((Object) "dex_".concat(tradeEventTracker.name), "df_business");
        builder.addProperty((Object) orderKey.symbol, "symbol");
        builder.addProperty((Object) orderKey.type, "type");
        // handleIntercept runs after the four fixed properties and before the optional ones.
        tradeEventTracker.handleIntercept(builder, orderKey);
        if (textProvider != null) {
            builder.addProperty((Object) textProvider.getText(), "df_type");
        }
        // Empty strings and a null textProvider are left out rather than sent as blank properties.
        if (statusDetail.length() > 0) {
            builder.addProperty((Object) statusDetail, "df_status");
        }
        if (paramDetail.length() > 0) {
            builder.addProperty((Object) paramDetail, "df_6");
        }
        if (intercepted.length() > 0) {
            builder.addProperty((Object) intercepted, "df_source");
        }
        if (leverage.length() > 0) {
            builder.addProperty((Object) leverage, "df_leverage");
        }
        if (pageMode.length() > 0) {
            builder.addProperty((Object) pageMode, "mode");
        }
        builder.pending = true;
        builder.send();
    }

    @NotNull
    public abstract void handleIntercept(@NotNull TrackingBuilder trackingBuilder, @NotNull OrderKey orderKey);

    public final void fail(@NotNull AquariusNetworkException aquariusNetworkException, @NotNull String paramDetail, @NotNull String leverage, @NotNull String pageMode) {
        OrderKey orderKey = (OrderKey) this.pendingOrder;
        if (orderKey != null) {
            String errorCode = aquariusNetworkException.getErrorCode();
            // When StringsKt.isBlank accepts the error code, the HTTP code is sent as df_status instead.
            if (StringsKt.isBlank(errorCode)) {
                errorCode = null;
            }
            // Mask 16 defaults only intercepted; paramDetail goes to df_6, leverage to df_leverage, pageMode to
            // mode.
            trackEvent$default(this, orderKey, PlaceOrderStatus.Failed, (TextProvider) null, errorCode == null ? String.valueOf(aquariusNetworkException.getHttpCode()) : errorCode, paramDetail, (String) null, leverage, pageMode, 16);
        }
        // Cleared even when nothing was pending, so a later success or fail sends nothing.
        this.pendingOrder = null;
    }

    public final void trigger(@NotNull Param orderKey) {
        // A new trigger replaces any pending order without reporting it.
        this.pendingOrder = orderKey;
        trackEvent$default(this, orderKey, PlaceOrderStatus.Triggered, (TextProvider) null, (String) null, (String) null, (String) null, (String) null, (String) null, 126);
    }

    public final void success() {
        OrderKey orderKey = (OrderKey) this.pendingOrder;
        if (orderKey != null) {
            trackEvent$default(this, orderKey, PlaceOrderStatus.Successful, (TextProvider) null, (String) null, (String) null, (String) null, (String) null, (String) null, 126);
        }
        this.pendingOrder = null;
    }
}
