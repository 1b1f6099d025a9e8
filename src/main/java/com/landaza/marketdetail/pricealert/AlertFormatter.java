/*
 * Turns alert enums and symbols into the plain strings used as tracking values, and
 * AlertTrackingEvent calls all three helpers when it fills its parameters.
 */
package com.landaza.marketdetail.pricealert;

import com.landaza.marketdetail.pricealert.model.AlertMarketKind;
import com.landaza.marketdetail.pricealert.model.AlertType;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class AlertFormatter {
    /**
     * Maps five alert types onto three labels, since both directional target types share
     * "target_directional" and both reach types share "window_pct". Any other constant throws
     * NoWhenBranchMatchedException, and a null type fails at the switch itself.
     */
    public static String alertTypeName(AlertType alertType) {
        switch (alertType) {
            case PRICE_REACHES:
                return "price_reach";
            case PRICE_RISES_TO:
            case PRICE_DROPS_TO:
                return "target_directional";
            case PRICE_RISE_REACHES:
            case PRICE_DROP_REACHES:
                return "window_pct";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Lower-cases with Locale.ROOT so the label does not depend on the device language, and a null
     * kind gives the empty string.
     */
    public static String marketTypeName(AlertMarketKind alertMarketKind) {
        String strLowerCase;
        if (alertMarketKind == null) {
            return "";
        }
        String strName = alertMarketKind.name();
        return (strName == null || (strLowerCase = strName.toLowerCase(Locale.ROOT)) == null) ? "" : strLowerCase;
    }

    /**
     * Returns the empty string when the symbol is null or empty or the kind is null. Otherwise the
     * key is built from the symbol, "-" and the kind's enum name.
     */
    public static String symbolKey(String symbol, AlertMarketKind alertMarketKind) {
        return (symbol == null || symbol.length() == 0 || alertMarketKind == null) ? "" : androidx.appcompat.widget.x_2.p(symbol, "-", alertMarketKind.name());
    }
}
