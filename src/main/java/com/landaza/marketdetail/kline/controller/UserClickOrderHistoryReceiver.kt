/*
 * Forwards the side only when the action matches and the side extra is present; any other
 * broadcast is ignored.
 */
package com.landaza.marketdetail.kline.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives ACTION_USER_CLICK_ORDER_HISTORY broadcasts from the KLine chart and dispatches
 * the clicked trade side (`EXTRA_CLICK_ORDER_HISTORY_SIDE`) to [onOrderHistoryClick].
 */
class UserClickOrderHistoryReceiver(
    private val onOrderHistoryClick: (String) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent fails this check and yields a null side, so nothing is dispatched.
        val matches = intent?.action ==
            "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_USER_CLICK_ORDER_HISTORY"
        // The side is read for every action but used only after the action check passes.
        val side = intent?.getStringExtra(
            "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_CLICK_ORDER_HISTORY_SIDE",
        )
        if (matches && side != null) {
            onOrderHistoryClick(side)
        }
    }
}
