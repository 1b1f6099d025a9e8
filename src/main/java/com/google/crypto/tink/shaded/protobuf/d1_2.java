package com.google.crypto.tink.shaded.protobuf;

/**
 * A registry key (DisposableRegistry keeps one ring of handles per key), and the shared timestamp
 * of the last kline load: b holds System.currentTimeMillis() of the previous load so the next one
 * can log how long it took.
 */
public final class d1_2 {
    /** Time of the previous kline load, in epoch milliseconds; 0 before the first. */
    public static volatile long b;
}
