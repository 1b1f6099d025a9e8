/*
 * Receives the outcome of submitting or updating an order, with quantities and prices as strings
 * and a success flag. The nested OrderCallbackDefaults helper forwards to onOrderSubmitted after
 * replacing selected optional arguments with null, as chosen by a bit mask.
 */
package com.landaza.futures.common.history;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderCallback {
    void onOrderSubmitted(@NotNull String origQty, @NotNull String executedQty, @NotNull String avgPrice, @NotNull String leverage, @Nullable String clientOrderId, @Nullable String recvWindow, @Nullable String tickSize, boolean success);


    void onOrderUpdated(@NotNull String orderId, @NotNull String orderTitle, @NotNull String side, @NotNull String quantity, @Nullable String price, @Nullable String tickSize, boolean success);

    public final class OrderCallbackDefaults {
        // Bits 32, 64 and 128 of the mask reset the optional arguments to null.
        public static void invokeWithDefaults(OrderCallback callback, boolean success, String origQty, String executedQty, String avgPrice, String leverage, String clientOrderId, String recvWindow, String tickSize, int mask) {
            if ((mask & 32) != 0) {
                clientOrderId = null;
            }
            if ((mask & 64) != 0) {
                recvWindow = null;
            }
            if ((mask & 128) != 0) {
                tickSize = null;
            }
            // success moves from the first parameter to the last here; for example, mask 96 (32 +
            // 64) nulls clientOrderId and recvWindow but keeps tickSize, and mask bits other than
            // 32, 64 and 128 have no effect.
            callback.onOrderSubmitted(origQty, executedQty, avgPrice, leverage, clientOrderId, recvWindow, tickSize, success);
        }
    }
}
