/*
 * Static holder for the latest tracking source and page name; both stay empty until trackEvent
 * sets them.
 */
package app.trade2;

import org.jetbrains.annotations.NotNull;

public final class TradeTrackingState {
    @NotNull
    public static String dfSource = "";
    @NotNull
    public static String pageName = "";
}
