/*
 * Builds six router extra key strings for the spot order and margin order history pages, once at
 * class load. Each key is produced by CryptoSerializer.concat from a router prefix and a page
 * suffix.
 */
package router.extras;

import org.jetbrains.annotations.NotNull;

import app.version2.CryptoSerializer;

public final class RouterExtras {

    @NotNull
    public static final String currentOrdersSubPageExtra;

    @NotNull
    public static final String historyDealsExtra;

    @NotNull
    public static final String historyOrdersExtra;

    @NotNull
    public static final String marginCrossSubPageType;

    @NotNull
    public static final String marginIsolatedPageType;

    @NotNull
    public static final String marginOrderHistorySubPageType;

    static {
        // Both prefixes begin with this class's fully qualified name, so moving or renaming the
        // class changes every key value, and any code that matches these keys must use the same
        // values.
        String name = RouterExtras.class.getName();
        // The three spot keys share this prefix, and the three margin keys share marginRouter.
        String spotRouter = name.concat(".SPOT_ORDER_ACTIVITY_ROUTER");
        String marginRouter = RouterExtras.class.getName().concat(".MARGIN_ORDER_HISTORY_ROUTER");
        // All six static finals must be assigned in this block; a field left unset here would not
        // compile.
        currentOrdersSubPageExtra = CryptoSerializer.concat(spotRouter, ".SPOT_ORDER_ACTIVITY_ROUTER_EXTRA_SUB_PAGE_CURRENT_ORDERS");
        historyOrdersExtra = CryptoSerializer.concat(spotRouter, ".ROUTER_EXTRA_SUB_PAGE_HISTORY_ORDERS");
        historyDealsExtra = CryptoSerializer.concat(spotRouter, ".ROUTER_EXTRA_SUB_PAGE_HISTORY_DEALS");
        marginCrossSubPageType = CryptoSerializer.concat(marginRouter, ".ROUTER_VALUE_MARGIN_SUB_PAGE_TYPE_CROSS");
        marginIsolatedPageType = CryptoSerializer.concat(marginRouter, ".ROUTER_VALUE_MARGIN_PAGE_TYPE_ISOLATED");
        marginOrderHistorySubPageType = CryptoSerializer.concat(marginRouter, ".ROUTER_VALUE_MARGIN_SUB_PAGE_TYPE_ORDER_HISTORY");
    }
}
