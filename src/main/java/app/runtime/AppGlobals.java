/*
 * Process-wide static state: an atomic request counter starting at 0, two preset library objects,
 * and a volatile token and timestamp whose writes are visible across threads.
 */
package app.runtime;

import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.e0_2;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public static final AtomicInteger requestCounter = new AtomicInteger(0);
    public static final e0_2 cache = new e0_2(12);
    public static final r0_2 attributes = new r0_2(0xA);

    public static volatile String cachedToken;
    public static volatile long lastTimestamp;

}
