/*
 * Converts price alert types between the app's AlertType and the server's alertType and direction
 * strings, and turns a PriceAlertRuleResponse into a PriceAlert. For the five known types,
 * toAlertModel maps each pair from toApiPair back to the original AlertType. Unknown or null
 * server strings fall back to defaults instead of failing.
 */
package app.pricealert

import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType
import pricealert.PriceAlertRuleResponse
import pricealert2.PriceAlert

/**
 * 价格预警数据映射工具
 */
object PriceAlertMapper {

    /**
     * 将本地 AlertType 映射为 (alertType, direction) 对。
     * PRICE_REACHES 双向触发，direction = "BOTH"；其余为定向触发，direction = "UP"/"DOWN"。
     *
     * @return Pair(alertType, direction)
     */
    @JvmStatic
    fun toApiPair(type: AlertType): Pair<String, String> = when (type) {
        // The when has no else branch, so any new AlertType value stops compilation until it is
        // mapped here.
        AlertType.PRICE_REACHES -> "PRICE_REACH" to "BOTH"
        AlertType.PRICE_RISES_TO -> "DIRECTIONAL_TARGET" to "UP"
        AlertType.PRICE_DROPS_TO -> "DIRECTIONAL_TARGET" to "DOWN"
        AlertType.PRICE_RISE_REACHES -> "WINDOW_PERCENT" to "UP"
        AlertType.PRICE_DROP_REACHES -> "WINDOW_PERCENT" to "DOWN"
    }

    /**
     * 将后端响应映射为 [PriceAlert] 模型。
     * 映射策略：
     *   - PRICE_REACH 及其他类型 → PRICE_REACHES（不区分 UP/DOWN）
     *   - DIRECTIONAL_TARGET UP → PRICE_RISES_TO
     *   - DIRECTIONAL_TARGET DOWN → PRICE_DROPS_TO
     *   - WINDOW_PERCENT UP → PRICE_RISE_REACHES
     *   - WINDOW_PERCENT DOWN → PRICE_DROP_REACHES
     */
    @JvmStatic
    fun toAlertModel(response: PriceAlertRuleResponse): PriceAlert? {
        // A missing symbol is the only case that returns null.
        val symbol = response.symbol ?: return null
        // Any marketType other than SPOT, including null, is treated as PERP.
        val market = if (response.marketType == "SPOT") AlertMarketKind.SPOT else AlertMarketKind.PERP
        // A direction that is not DOWN, including null or BOTH, selects the upward type.
        val type = when (response.alertType) {
            "PRICE_REACH" -> AlertType.PRICE_REACHES
            "DIRECTIONAL_TARGET" -> when (response.direction) {
                "DOWN" -> AlertType.PRICE_DROPS_TO
                else -> AlertType.PRICE_RISES_TO
            }
            "WINDOW_PERCENT" -> when (response.direction) {
                "DOWN" -> AlertType.PRICE_DROP_REACHES
                else -> AlertType.PRICE_RISE_REACHES
            }
            else -> AlertType.PRICE_REACHES
        }
        // Only ONCE gives ONLY_ONCE; null or any other value is REPEAT.
        val freq = if (response.recurrence == "ONCE") AlertFrequency.ONLY_ONCE else AlertFrequency.REPEAT
        // targetPrice survives only for price types and percent only for percent types, so a
        // response carrying both keeps just the one its type uses. Any status other than ENABLED
        // or TRIGGERED leaves both flags false.
        return PriceAlert(
            id = response.id,
            symbol = symbol,
            marketKind = market,
            type = type,
            targetPrice = if (type.isPrice) response.targetPrice else null,
            period = if (type.isPercent) {
                // For example, windowMinutes 60 selects the AlertPeriod whose minutes equal 60. A
                // null value, or one that matches no entry, falls back to H1.
                response.windowMinutes?.let { min ->
                    AlertPeriod.entries.find { it.minutes == min }
                } ?: AlertPeriod.H1
            } else null,
            percent = if (type.isPercent) response.thresholdPercent else null,
            frequency = freq,
            enabled = response.status == "ENABLED",
            triggered = response.status == "TRIGGERED"
        )
    }
}
