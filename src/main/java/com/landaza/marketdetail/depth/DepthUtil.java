/*
 * Tests whether a depth update's event range continues from the last applied tail; the first pair
 * value is always TRUE, and the second carries the result.
 */
package com.landaza.marketdetail.depth;

import com.landaza.util.ReleaseUtility;

import io.sentry.android.core.b1_2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DepthUtil {
    @NotNull
    public static final Pair<Boolean, Boolean> checkContinuity(long lastTailEventId, long headEventId, long tailEventId) {
        boolean z;
        // A tail at or before the last tail is stale and fails without logging.
        if (tailEventId <= lastTailEventId) {
            z = false;
        } else {
            // For lastTail 100: head 95 with tail 110 covers 101 and passes; head 105 leaves a
            // gap, is logged when logging is enabled, and fails.
            if (headEventId <= lastTailEventId + 1 && lastTailEventId + 1 <= tailEventId) {
                z = true;
            } else {
                String str = "lastTailId=" + lastTailEventId + " headEventId=" + headEventId + " tailEventId=" + tailEventId;
                if (ReleaseUtility.logEnabled) {
                    b1_2.c("DepthUtil", str);
                }
                z = false;
            }
        }
        return new Pair<>(Boolean.TRUE, Boolean.valueOf(z));
    }
}
