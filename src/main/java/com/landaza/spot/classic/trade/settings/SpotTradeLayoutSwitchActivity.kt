/*
 * Saves the picked spot trade layout's value in the shared key-value store under
 * spotExchangeOrientation and announces it on LayoutEventBus, while the starting layout comes from
 * TradePrefs given the same storage instance.
 */
package com.landaza.spot.classic.trade.settings

import com.landaza.finance.trade.TradeLayout
import com.landaza.preference.TradeLayoutSwitchActivity
import app.trade.layout.LayoutEventBus
import app.trade.layout.TradeLayoutHolder
import app.settings2.StorageManager
import app.spot.trade.TradePrefs

/**
 * 现货交易界面切换入口Activity
 * 继承自 [TradeLayoutSwitchActivity]
 */
class SpotTradeLayoutSwitchActivity : TradeLayoutSwitchActivity() {

    /**
     * 新样式点击事件
     */
    override fun onLayoutChanged(layout: TradeLayout) {
        // 保存到本地
        StorageManager.Initializer.getInstance().kvStore.putInt(layout.value, "spotExchangeOrientation")
        TradeLayoutHolder(layout).let {
            // 通知布局切换
            LayoutEventBus.events.tryEmit(it)
        }
    }

    /**
     * The default is read from storage on each call.
     */
    override fun getDefaultLayout(): TradeLayout {
        return TradePrefs.getTradeLayout(StorageManager.Initializer.getInstance())
    }


}
