/*
 * Decides whether an order may go ahead by comparing the open interest it would produce on its
 * side with that side's global cap, read from the view model's market pair, and reports the
 * verdict to the callback as a Boolean. invoke receives the current long and short open interest
 * and uses only the value that matches the order's direction. The order adds amount times the
 * parsed leverage to that value. When that side's open interest is null or no positive cap is set,
 * the order is allowed. When the projection exceeds the cap, an error message is posted to the
 * view model before false is sent.
 */
package com.landaza.shield.trade;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.data.beans.ShieldSymbol;

import app.format.NumberParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Checks whether the order would push the symbol's open interest above its global
 * long or short cap and reports the result to the callback.
 */
public final class MaxOiLimitCheck implements Function2 {
    /**
     * Order amount before leverage; it is multiplied by the leverage to get the open interest the
     * order adds.
     */
    public final double $amount;
    /**
     * Used only to resolve the localized over-limit message.
     */
    public final BaseAppFragment $fragment;
    public final boolean $isLong;
    public final ShieldPlaceOrderViewModel $viewModel;
    public final ShieldPairSubscriptionCallback $callback;

    public MaxOiLimitCheck(boolean isLong, ShieldPlaceOrderViewModel viewModel, double amount, BaseAppFragment fragment, ShieldPairSubscriptionCallback callback) {
        this.$isLong = isLong;
        this.$viewModel = viewModel;
        this.$amount = amount;
        this.$fragment = fragment;
        this.$callback = callback;
    }

    /**
     * Each path invokes the callback exactly once and returns Unit; the two arguments arrive as
     * Double or null.
     */
    @Override
    public final Object invoke(Object currentLongOi, Object currentShortOi) {
        Double longOi = (Double) currentLongOi;
        Double shortOi = (Double) currentShortOi;
        // A null long value skips this block, and because the short block needs a short order, the
        // call ends at the final allowance.
        if (this.$isLong && longOi != null) {
            ShieldSymbol shieldSymbol;
            Double globalMaxLongOiUsdt;
            ShieldMarketPair marketPair = this.$viewModel.getMarketPair();
            double longCap = 0.0d;
            if (marketPair != null && (shieldSymbol = marketPair.getShieldSymbol()) != null
                    && (globalMaxLongOiUsdt = shieldSymbol.getGlobalMaxLongOiUsdt()) != null) {
                longCap = globalMaxLongOiUsdt;
            }
            // A cap of zero or less means no limit is configured.
            if (longCap > 0.0d) {
                // Example: long open interest 900, amount 20 and leverage "5" give 900 + 100 =
                // 1000; a cap of 1000 passes, a cap of 999 fails.
                double projectedLongOi = longOi.doubleValue() + (this.$amount * NumberParser.parseDouble(this.$viewModel.getLeverage().getValue()));
                // The cap is read again from the market pair for the comparison; a missing link in
                // the chain yields 0.
                ShieldMarketPair marketPair2 = this.$viewModel.getMarketPair();
                double maxLongOi = 0.0d;
                if (marketPair2 != null) {
                    ShieldSymbol shieldSymbol2 = marketPair2.getShieldSymbol();
                    if (shieldSymbol2 != null) {
                        Double globalMaxLongOiUsdt2 = shieldSymbol2.getGlobalMaxLongOiUsdt();
                        if (globalMaxLongOiUsdt2 != null) {
                            maxLongOi = globalMaxLongOiUsdt2;
                        }
                    }
                }
                // Only a strictly greater value fails, so reaching the cap exactly is still
                // allowed.
                if (projectedLongOi > maxLongOi) {
                    this.$viewModel.getError().setValue(new Throwable(this.$fragment.getString(com.landaza.common.R.string.shield_place_order_exceed_max_oi_tips)));
                    this.$callback.invoke(Boolean.valueOf(false));
                } else {
                    this.$callback.invoke(Boolean.valueOf(true));
                }
                return Unit.INSTANCE;
            }
        }
        if (!this.$isLong && shortOi != null) {
            ShieldSymbol shieldSymbol3;
            Double globalMaxShortOiUsdt;
            ShieldMarketPair marketPair3 = this.$viewModel.getMarketPair();
            double shortCap = 0.0d;
            if (marketPair3 != null && (shieldSymbol3 = marketPair3.getShieldSymbol()) != null
                    && (globalMaxShortOiUsdt = shieldSymbol3.getGlobalMaxShortOiUsdt()) != null) {
                shortCap = globalMaxShortOiUsdt;
            }
            if (shortCap > 0.0d) {
                // Same projection as the long side, applied to the short open interest.
                double projectedShortOi = (this.$amount * NumberParser.parseDouble(this.$viewModel.getLeverage().getValue())) + shortOi.doubleValue();
                ShieldMarketPair marketPair4 = this.$viewModel.getMarketPair();
                double maxShortOi = 0.0d;
                if (marketPair4 != null) {
                    ShieldSymbol shieldSymbol4 = marketPair4.getShieldSymbol();
                    if (shieldSymbol4 != null) {
                        Double globalMaxShortOiUsdt2 = shieldSymbol4.getGlobalMaxShortOiUsdt();
                        if (globalMaxShortOiUsdt2 != null) {
                            maxShortOi = globalMaxShortOiUsdt2;
                        }
                    }
                }
                if (projectedShortOi > maxShortOi) {
                    this.$viewModel.getError().setValue(new Throwable(this.$fragment.getString(com.landaza.common.R.string.shield_place_order_exceed_max_oi_tips)));
                    this.$callback.invoke(Boolean.valueOf(false));
                } else {
                    this.$callback.invoke(Boolean.valueOf(true));
                }
                return Unit.INSTANCE;
            }
        }
        // Reached when the side's open interest is null or its cap is missing or not positive, so
        // no check blocks the order.
        this.$callback.invoke(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }
}
