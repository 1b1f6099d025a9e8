/*
 * Holds one snapshot of portfolio balances as mutable data-class properties: margin and profit
 * totals, per-asset balances, positions, spot amounts, grid position values, and shield and
 * staking details.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Amounts are kept as strings that default to empty, while the grid values default to null, so an
 * absent grid value differs from an empty one; the shield and staking fields carry none of the
 * annotations the other properties have.
 */
data class PortFolioOverViewBalanceBean(
    @field:a_2 @field:c("unrealizedPnl") var unrealizedPnl: String = "", // 总未实现盈亏
    @field:a_2 @field:c("jointMargin") var jointMargin: String = "", // 总保证金
    @field:a_2 @field:c("balances") var balances: List<BalanceItem> = listOf(),
    @field:a_2 @field:c("positions") var positions: List<Any> = listOf(),
    @field:a_2 @field:c("spotBalance") var spotBalance: String = "", // 现货余额
    @field:a_2 @field:c("spotFreeBalance") var spotFreeBalance: String = "", // 现货余额/可用数量
    @field:a_2 @field:c("spotLockedBalance") var spotLockedBalance: String = "", // 现货余额/被占用现货数量
    @field:a_2 @field:c("gridTotalValue") var gridTotalValue: String? = null, // 网格仓位价值
    @field:a_2 @field:c("gridCrossValue") var gridCrossValue: String? = null, // 网格全仓仓位价值
    @field:a_2 @field:c("gridIsolatedValue") var gridIsolatedValue: String? = null, // 网格逐仓仓位价值
    var shieldBalanceInfo: ShieldBalanceInfo? = null,
    var stakingBalanceInfo: StakingBalanceInfo? = null,
)
