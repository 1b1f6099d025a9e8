/*
 * Decides whether a futures order type may be offered, based on the per-type flags of an order
 * confirmation.
 */
package com.landaza.futures.trade;

import com.landaza.finance.bean.FutureOrderType;
import com.landaza.futures.api.bean.OrderConfirmation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderTypeSupport {

    public static final boolean isOrderTypeAllowed(@Nullable OrderConfirmation confirmation,
                                      @NotNull FutureOrderType type) {
        // No confirmation means no restriction: every type is allowed.
        if (confirmation == null) {
            return true;
        }
        switch (type) {
            // Limit and post-only limit share the LIMIT flag, stop-limit reads the STOP flag, and
            // any type not listed here is refused.
            case LIMIT:
            case LIMIT_POST_ONLY:
                return confirmation.getLIMIT();
            case MARKET:
                return confirmation.getMARKET();
            case STOP_LIMIT:
                return confirmation.getSTOP();
            case STOP_MARKET:
                return confirmation.getSTOP_MARKET();
            case TRAILING_STOP_MARKET:
                return confirmation.getTRAILING_STOP_MARKET();
            case TWAP:
                return confirmation.getTWAP();
            case SCALED_ORDER:
                return confirmation.getSCALED_ORDER();
            default:
                return false;
        }
    }
}
