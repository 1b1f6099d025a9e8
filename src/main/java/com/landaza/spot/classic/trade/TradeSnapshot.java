/*
 * Holds a timestamp together with an active flag that the only constructor always sets to true.
 */
package com.landaza.spot.classic.trade;

public final class TradeSnapshot {
    public final boolean active;
    public final long timestamp;

    public TradeSnapshot(long timestamp) {
        this.active = true;
        this.timestamp = timestamp;
    }
}
