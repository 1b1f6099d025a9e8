/*
 * Combines order fields for a trade with the inherited device and event fields, and flattens them
 * into an insertion-ordered string map for reporting. Only values that are neither null nor empty
 * are copied, base fields first and trade fields after, so iterating the map follows that order.
 */
package app.report2

import sc.a_2
import sc.c
import java.util.LinkedHashMap

/**
 * As a data class, its equals, hashCode and copy cover only these ten constructor fields, not the
 * inherited ones.
 */
data class FutureTradeReportModel(
    @a_2
    @c("symbol")
    private var symbol: String? = "",
    @a_2
    @c("side")
    private var side: String? = "",
    @a_2
    @c("position_side")
    private var position_side: String? = "",
    @a_2
    @c("leverage")
    private var leverage: String? = "",
    @a_2
    @c("type")
    private var type: String? = "",
    @a_2
    @c("time_in_force")
    private var time_in_force: String? = "",
    @a_2
    @c("reduce_only")
    private var reduce_only: String? = "",
    @a_2
    @c("post_only")
    private var post_only: String? = "",
    @a_2
    @c("strategy_type")
    private var strategy_type: String? = "",
    @a_2
    @c("price_protect")
    private var price_protect: String? = ""
) : BaseReportData() {

    /**
     * sdk, brand, screenHeight, screenWidth and event are never copied, even when set. Most keys
     * match the field names, but position_side, post_only, strategy_type and price_protect are
     * written in camelCase, so position_side "LONG" becomes positionSide=LONG.
     */
    fun toMap(): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        // isNullOrEmpty().not() rules out null before !!, and an empty string is skipped the same
        // way as null.
        if (osVersion.isNullOrEmpty().not()) params["os_version"] = osVersion!!
        if (deviceId.isNullOrEmpty().not()) params["device_id"] = deviceId!!
        if (model.isNullOrEmpty().not()) params["model"] = model!!
        if (os.isNullOrEmpty().not()) params["os"] = os!!
        if (manufacturer.isNullOrEmpty().not()) params["manufacturer"] = manufacturer!!
        if (appVersion.isNullOrEmpty().not()) params["app_version"] = appVersion!!
        if (networkType.isNullOrEmpty().not()) params["network_type"] = networkType!!
        if (uid.isNullOrEmpty().not()) params["uid"] = uid!!
        if (time.isNullOrEmpty().not()) params["time"] = time!!
        if (status.isNullOrEmpty().not()) params["status"] = status!!
        if (symbol.isNullOrEmpty().not()) params["symbol"] = symbol!!
        if (side.isNullOrEmpty().not()) params["side"] = side!!
        if (position_side.isNullOrEmpty().not()) params["positionSide"] = position_side!!
        if (leverage.isNullOrEmpty().not()) params["leverage"] = leverage!!
        if (type.isNullOrEmpty().not()) params["type"] = type!!
        if (time_in_force.isNullOrEmpty().not()) params["time_in_force"] = time_in_force!!
        if (reduce_only.isNullOrEmpty().not()) params["reduce_only"] = reduce_only!!
        if (post_only.isNullOrEmpty().not()) params["postOnly"] = post_only!!
        if (strategy_type.isNullOrEmpty().not()) params["strategyType"] = strategy_type!!
        if (price_protect.isNullOrEmpty().not()) params["priceProtect"] = price_protect!!
        return params
    }

}
