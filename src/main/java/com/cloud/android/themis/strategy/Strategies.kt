/*
 * Wraps a service result of strategies, merging their payloads into key-to-value and
 * key-to-strategy-id maps.
 */
package com.cloud.android.themis.strategy

import androidx.annotation.Keep
import com.cloud.android.themis.net.ThemisHttpService

@Keep
data class Strategies(
    val strategies: List<Strategy>?,
    val country_by_ip: String?
) : ThemisHttpService.ResultBase() {

    /**
     * payload的key和命中策略的id对应
     */
    fun toIdsMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A key found in several payloads ends with the last strategy's id; a null id becomes an
        // empty string.
        strategies?.forEach { strategy ->
            strategy.payload?.forEach { e ->
                map[e.key] = strategy.id ?: ""
            }
        }
        return map
    }

    /**
     * 获取payload合集，内部有去重操作，如果key相同，仅取最后一个
     */
    fun toMap(): MutableMap<String, String> {
        return LinkedHashMap(strategies?.flatMap {
            it.payload?.toList() ?: emptyList()
        }?.toMap() ?: mapOf())
    }
}
