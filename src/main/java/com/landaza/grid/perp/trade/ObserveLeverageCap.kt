/*
 * Keeps the form leverage within the current coin's maximum, re-checking whenever the cap context,
 * form leverage, pending leverage or account call-to-action changes. The form is clamped only when
 * the account is not connected or no pending leverage exists for this coin. A pending value above
 * the cap is saved back at the cap once the form already equals it.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridAccountCta
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * 观察当前币种的杠杆上限（随币种上限、表单杠杆、待应用杠杆、连接状态变化重算）：
 *  1. 未连接、或没有当前币待应用杠杆时：表单杠杆 > 上限 → 钳到上限。
 *  2. 当前币待应用杠杆 > 上限且表单杠杆已等于上限 → [PerpGridTradeViewModel.saveLeverage] 截回上限。
 */
internal suspend fun PerpGridTradeViewModel.observeLeverageCap() {
    // 只跟表单里的 leverage，不跟整个 _form。
    // distinctUntilChanged：杠杆未变的发射不触发重算。
    val leverageFlow = _form.map { it.leverage }.distinctUntilChanged()
    // The combined values are discarded; each emission only triggers a fresh read of the current
    // state.
    combine(
        leverageContext,
        leverageFlow,
        _pendingLeverage,
        _cta,
    ) { _, _, _, _ -> }.collect {
        val coin = symbolState.value
        // A cap for a different coin than symbolState ends this pass, so no cap is applied across
        // coins.
        val max = leverageContext.value
            ?.takeIf { it.symbol.equals(coin, ignoreCase = true) }
            ?.maxLeverage ?: return@collect

        val connected = _cta.value != PerpGridAccountCta.NOT_CONNECTED
        val pending = _pendingLeverage.value
        // 已连接且有当前币待应用杠杆时不改表单；否则仅 clamp 越上限。
        if (!connected || pending == null || !pending.symbol.equals(coin, ignoreCase = true)) {
            _form.update { st ->
                val clamped = st.leverage.coerceAtMost(max)
                if (clamped != st.leverage) st.copy(leverage = clamped) else st
            }
        }

        // 越权拦截：当前币待应用 > 上限且表单已等于上限 → 截回上限。
        val cur = _form.value.leverage
        val stillPending = _pendingLeverage.value
        if (stillPending != null && stillPending.symbol.equals(coin, ignoreCase = true) &&
            stillPending.leverage > max && cur == max
        ) {
            saveLeverage(max)
        }
    }
}
