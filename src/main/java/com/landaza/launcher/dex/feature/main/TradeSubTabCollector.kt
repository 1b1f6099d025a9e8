/*
 * Turns each emitted value into exactly one selectTab call.
 */
package com.landaza.launcher.dex.feature.main

import androidx.compose.animation.core.a2_2
import com.landaza.launcher.dex.feature.trade.BelbeBexSelector
import com.landaza.util.tradenavigation.TradeSubTab
import app.actions.ActionDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each [TradeSubTab] emission to [BelbeBexSelector.selectTab].
 */
class TradeSubTabCollector<T>(private val activity: DexMainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not a TradeSubTab make the cast throw. A fresh ActionDispatcher bound to
        // the activity is built on every emission.
        BelbeBexSelector.selectTab(value as TradeSubTab, a2_2(18), ActionDispatcher(activity, 23))
    }
}
