/*
 * Recomputes the maker fee rate from a key of symbol, login flag and address, form leverage and
 * generation. A logged-out key clears the rate; otherwise the rate for the symbol is fetched with
 * retry.
 */
package com.landaza.grid.perp.trade

import com.landaza.base.manager.LoginManager
import com.landaza.grid.repo.GridMakerFeeRate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.state.SessionStateHolder

/**
 * 观察 maker 手续费率：币种、登录状态、杠杆、[generation] 任一变化时重新拉取。
 * 未登录时清空费率。
 */
internal suspend fun PerpGridTradeViewModel.observeMakerFee() {
    // 只读取以确保 LoginManager 已初始化。
    @Suppress("UnusedVariable")
    val makerFeeTokenInitRef: Pair<Long, String> = LoginManager.userIdAndToken
    // 把所有输入合成一个 key；distinctUntilChanged 去掉重复的 key。
    val feeKeyFlow = combine(
        symbolState,
        SessionStateHolder.state,
        _form.map { it.leverage },
        generation,
    ) { symbol, login, leverage, hubGen ->
        PerpGridTradeViewModel.MakerFeeKey(symbol, login.loggedIn, login.address, leverage, hubGen)
    }.distinctUntilChanged()
    // collectLatest：key 变即取消在飞请求（避免旧慢请求晚返回覆盖新值）。
    feeKeyFlow.collectLatest { key ->
        if (!key.loggedIn) {
            _makerFee.value = null
            return@collectLatest
        }
        // Only the symbol goes to the fetch; the other key fields just force a new fetch when they
        // change.
        _makerFee.value = GridMakerFeeRate.ofWithRetry(key.symbol)
    }
}
