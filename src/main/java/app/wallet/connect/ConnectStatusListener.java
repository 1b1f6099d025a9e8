/*
 * Reports wallet connection status changes as a connect_wallet_event tracking event. The default
 * onConnectStatus and the ConnectStatusReporter implementation both call reportConnectStatus. That
 * method remembers the last non-null source in ConnectState and builds the event from the type,
 * status, remembered source and, on failure, an error text, then sends it. notifyConnectStatus
 * drops the source or the error according to bit flags before calling the listener.
 */
package app.wallet.connect;

import androidx.compose.foundation.text.selection.w_2;

import app.tracking2.AnalyticsTracker;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.dex.datablock.DexConnectType;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConnectStatusListener {

    /** Reports the status (the tracking event) unless an implementation does more. */
    default void onConnectStatus(@Nullable DexConnectType type, @NotNull String status, @Nullable String source, @Nullable Throwable throwable) {
        ConnectStatusReporter.reportConnectStatus(type, status, source, throwable);
    }

    /** onConnectStatus without a source or an error. */
    static void report(@NotNull ConnectStatusListener listener, @Nullable DexConnectType type, @NotNull String status) {
        listener.onConnectStatus(type, status, null, null);
    }

    /**
     * The reporting listener: onConnectStatus sends the tracking event. A screen that has nothing
     * else to do on a status change implements the listener through INSTANCE.
     */
    final class ConnectStatusReporter implements ConnectStatusListener {
        /**
         * Holds no state of its own; the remembered source is static in ConnectState and shared by
         * every caller.
         */
        public static final ConnectStatusReporter INSTANCE = new ConnectStatusReporter();

        @Override
        public void onConnectStatus(@Nullable DexConnectType type, @NotNull String status, @Nullable String source, @Nullable Throwable throwable) {
            reportConnectStatus(type, status, source, throwable);
        }

        public static void reportConnectStatus(@Nullable DexConnectType type, @NotNull String status, @Nullable String source, @Nullable Throwable throwable) {
            // A null source keeps the previous one. For example, a call with "home" followed by a
            // call with null sends source "home" both times.
            if (source != null) {
                ConnectState.source = source;
            }
            // DEXWALLET reports type apx_connect_status; any other type, including null, reports
            // wallet_connect_status.
            AnalyticsTracker.EventBuilder eventBuilder = w_2.m("connect_wallet_event", "type", type == DexConnectType.DEXWALLET ? "apx_connect_status" : "wallet_connect_status", "status", status);

            // This can still be null if no call has ever supplied a source.
            String source2 = ConnectState.source;

            eventBuilder.addProperty(source2, "source");
            if (throwable instanceof AquariusNetworkException) {
                AquariusNetworkException aquariusNetworkException = (AquariusNetworkException) throwable;

                // A known error code maps to a fixed name such as NONCE_EXPIRED; an unknown code
                // falls back to the exception message.
                String str = (String) ((Map) ConnectState.errorCodeMap).get(aquariusNetworkException.getErrorCode());

                if (str == null) {
                    str = aquariusNetworkException.getMessage();
                }

                eventBuilder.addProperty(str, "error");
            } else if (throwable != null) {
                eventBuilder.addProperty(throwable.getMessage(), "error");
            }

            eventBuilder.pending = true;
            eventBuilder.send();
        }

        public static void notifyConnectStatus(@NotNull ConnectStatusListener listener, DexConnectType type, String status, String source, Throwable error, int flags) {
            // Bit 0x04 clears the source and bit 0x08 clears the error. For example, flags 0x0C
            // passes null for both, and flags 0 passes both through.
            if ((flags & 0x04) != 0) {
                source = null;
            }

            if ((flags & 0x08) != 0) {
                error = null;
            }

            listener.onConnectStatus(type, status, source, error);
        }
    }

    final class ConnectState {
        @Nullable
        public static String source;

        // Maps server error codes to the names reported in tracking events
        @NotNull
        public static final Object errorCodeMap;

        public static final ConnectState instance;

        static {
            instance = new ConnectState();
            // The lookup uses equals on the error code, so only a code equal to one of these
            // string keys finds a name.
            errorCodeMap = MapsKt.mapOf(new Pair("099008", "NONCE_EXPIRED"), new Pair("099009", "AUTH_FAILED"), new Pair("099011", "ADDRESS_ILLEGAL"), new Pair("099014", "DEX_REGISTER_BAN"), new Pair("099015", "DEX_REGISTER_SOURCECODE_ILLEGAL"), new Pair("099016", "DEX_REGISTER_CHAINID_ILLEGAL"), new Pair("099017", "DEX_REGISTER_MIN_BALANCE_ILLEGAL"), new Pair("40000107", "IP_BAN_ERROR"), new Pair("40000110", "AGENT_CODE_INVALID"));
        }
    }

    @NotNull
    ConnectState stateHolder = ConnectState.instance;
}
