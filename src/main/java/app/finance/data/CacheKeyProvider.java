/*
 * Gives the order-book feed its depth stream key and spot WebSocket client.
 */
package app.finance.data;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.market3.InstancePair;
import app.telemetry.TelemetryUtils;
import app.orderbook.feed.SymbolSource;
import text.Strings;
import websocket.WebSocketClient;

public final class CacheKeyProvider extends SymbolSource {

    @Override
    @NotNull
    public final String resolveKey(@NotNull String symbol) {
        // Locale.US keeps lowercasing independent of the device language, so "BTCUSDT" always
        // becomes "btcusdt@depth".
        return Strings.concat(symbol.toLowerCase(Locale.US), "@depth");
    }

    @Override
    @NotNull
    public final WebSocketClient getDataSource() {
        return TelemetryUtils.spot();
    }

    @Override
    public final void reload() {
        InstancePair.first.getClass();
    }
}
