/*
 * Websocket depth source for the order book: it turns a symbol into its depth topic key and reads
 * from the futures websocket client.
 */
package app.orderbook2;

import app.market3.InstancePair;
import app.orderbook.feed.SymbolSource;
import app.telemetry.TelemetryUtils;
import app.version2.CryptoSerializer;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import websocket.WebSocketClient;

public final class TopicNormalizer extends SymbolSource {
    @Override
    @NotNull
    public final String resolveKey(@NotNull String ctx) {
        String lowerCase = ctx.toLowerCase(Locale.US);
        return CryptoSerializer.concat(lowerCase, "@depth@500ms");
    }

    @Override
    @NotNull
    public final WebSocketClient getDataSource() {
        return TelemetryUtils.future();
    }

    @Override
    public final void reload() {
        // Does nothing beyond dereferencing InstancePair.second, which throws if that field is
        // null.
        InstancePair.second.getClass();
    }
}
