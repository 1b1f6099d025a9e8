/*
 * Buy and sell colors, resolved once from the current context when the class first loads.
 */
package app.core2;

import com.velnenor.android.uikit.R;
import com.landaza.base.ext.AppContextHolder;

/**
 * 买卖颜色常量。
 */

public final class TradeColors {
    public static final int buyColor = AppContextHolder.getCurrentContext().getColor(R.color.color_buy);
    public static final int sellColor = AppContextHolder.getCurrentContext().getColor(R.color.color_sell);
}
