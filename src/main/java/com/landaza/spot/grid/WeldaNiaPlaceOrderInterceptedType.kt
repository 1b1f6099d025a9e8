/*
 * Lists the outcomes of checking a grid order before it is placed. Each failing rule has its own
 * constant, for missing login or agreement, price bounds, grid count, quote or base amounts, and
 * stop-loss, take-profit or trigger prices, while Passed means every check cleared. Each constant
 * carries a camelCase text, which getText returns for TrackingType, so an outcome can be reported
 * by that string.
 */
package com.landaza.spot.grid

import tracking.TrackingType

/**
 * text is the tracking value, not the display name; for example, LOWER_EMPTY reports "lowerEmpty".
 */
enum class WeldaNiaPlaceOrderInterceptedType(private val text: String) : TrackingType {
    NOT_LOGIN("notLogin"),
    NOT_SIGNED_AGREEMENT("notSignedAgreement"),
    NO_MARKET("noMarket"),
    CONFIG_RESTFUL_FAILED("configRestfulFailed"),
    USER_CANCELED("userCanceled"),
    LOWER_EMPTY("lowerEmpty"),
    LOWER_LESS_THAN_MIN("lowerLessThanMin"),
    LOWER_GREATER_THAN_MAX("lowerGreaterThanMax"),
    UPPER_EMPTY("upperEmpty"),
    UPPER_LESS_THAN_LOWER("upperLessThanLower"),
    UPPER_GREATER_THAN_MAX("upperGreaterThanMax"),
    COMPUTE_GRID_TOO_SMALL("computeGridTooSmall"),
    GRIDS_EMPTY("gridsEmpty"),
    GRIDS_TOO_SMALL("gridsTooSmall"),
    GRIDS_GREATER_THAN_MAX("gridsGreaterThanMax"),
    QUOTE_EMPTY("quoteEmpty"),
    QUOTE_BALANCE_LESS_THAN_MIN("quoteBalanceLessThanMin"),
    QUOTE_QTY_LESS_THAN_MIN("quoteQtyLessThanMin"),
    QUOTE_QTY_GREATER_THAN_BALANCE("quoteQtyGreaterThanBalance"),
    BASE_EMPTY("baseEmpty"),
    BASE_MIN_GREATER_THAN_MAX("baseMinGreaterThanMax"),
    BASE_MIN_GREATER_THAN_BALANCE("baseMinGreaterThanBalance"),
    BASE_QTY_LESS_THAN_MIN("baseQtyLessThanMin"),
    BASE_QTY_GREATER_THAN_MAX("baseQtyGreaterThanMax"),
    BASE_QTY_GREATER_THAN_BALANCE("baseQtyGreaterThanBalance"),
    STOP_LOSS_GREATER_THAN_TRIGGER("stopLossGreaterThanTrigger"),
    STOP_LOSS_GREATER_THAN_CLOSE("stopLossGreaterThanClose"),
    TAKE_PROFIT_LESS_THAN_TRIGGER("takeProfitLessThanTrigger"),
    TAKE_PROFIT_LESS_THAN_CLOSE("takeProfitLessThanClose"),
    TAKE_PROFIT_GREATER_THAN_MAX("takeProfitGreaterThanMax"),
    TRIGGER_PRICE_LESS_THAN_MIN("triggerPriceLessThanMin"),
    TRIGGER_PRICE_GREATER_THAN_MAX("triggerPriceGreaterThanMax"),
    /**
     * Passed reports "checkIsPassed", which does not follow its own name as the other texts do.
     */
    Passed("checkIsPassed");

    /**
     * True for every constant except Passed; isPassed is its exact opposite.
     */
    val isFailed: Boolean
        get() = this != Passed

    val isPassed: Boolean
        get() = this == Passed

    override fun getText(): String {
        return text
    }
}
