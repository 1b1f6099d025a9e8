/*
 * Decides whether a futures position counts as active from its isolated wallet, position amount
 * and bid/ask notionals. Both checks parse the wallet text and treat anything unparsable, null
 * included, as 0.0, so a bad value never counts as negative.
 */
package com.landaza.futures.common.exts;

import com.landaza.finance.bean.FuturePosition;

import org.jetbrains.annotations.NotNull;

public final class FuturePositionExtsKt {
    public static final boolean hasActivity(@NotNull FuturePosition futurePosition) {
        double isolatedWallet;
        try {
            isolatedWallet = Double.parseDouble(futurePosition.getIsolatedWallet());
        } catch (Throwable unused) {
            isolatedWallet = 0.0d;
        }
        boolean hasAmount = futurePosition.getPositionAmount() != 0.0d;
        // True when the amount is non-zero, the wallet is negative, or either notional is
        // non-zero; for example amount 0 with wallet "-1.5" gives true.
        if (isolatedWallet < 0.0d || futurePosition.getBidNotional() != 0.0d || futurePosition.getAskNotional() != 0.0d) {
            return true;
        }
        return hasAmount;
    }

    public static final boolean hasPositionOrNegativeWallet(@NotNull FuturePosition futurePosition) {
        double isolatedWallet;
        try {
            isolatedWallet = Double.parseDouble(futurePosition.getIsolatedWallet());
        } catch (Throwable unused) {
            isolatedWallet = 0.0d;
        }
        // Narrower than hasActivity: open bid or ask notionals alone do not count.
        if (futurePosition.getPositionAmount() != 0.0d || isolatedWallet < 0.0d) {
            return true;
        }
        return false;
    }
}
