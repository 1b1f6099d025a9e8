/*
 * Base for sources keyed by a symbol; subclasses reload, supply the socket client and map symbols
 * to keys.
 */
package app.orderbook.feed;

import app.clearable.Clearable;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import websocket.WebSocketClient;

public abstract class SymbolSource implements Clearable {

    /**
     * Volatile, so a symbol written on one thread is seen by readers on other threads.
     */
    @NotNull
    public volatile String symbol = "";

    public abstract void reload();

    @Nullable
    public abstract WebSocketClient getDataSource();

    @NotNull
    public abstract String resolveKey(@NotNull String symbol);

    /** The params of a subscribe request for one stream: the stream name alone. */
    @NotNull
    public List<String> buildSubscribeParams(@NotNull String stream) {
        // Returns a one-element list that cannot be modified; subclasses can override this for
        // extra params.
        return Collections.singletonList(stream);
    }

    /**
     * Final and empty, so subclasses cannot add their own clearing work here.
     */
    @Override
    public final void clear() {
    }
}
