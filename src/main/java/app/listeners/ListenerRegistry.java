/*
 * Holds one shared static RiskBracketProvider typed to FutureBracketDataBlock, reachable from any
 * code.
 */
package app.listeners;

import app.block.FutureBracketDataBlock;
import app.order.dialog.RiskBracketProvider;

import org.jetbrains.annotations.NotNull;

public final class ListenerRegistry {
    @NotNull
    public static final RiskBracketProvider<FutureBracketDataBlock> listeners = new RiskBracketProvider<>();
}
