package com.landaza.futures.launcher

import android.content.Context
import app.block.FuturesAccountBlock
import app.currency.FutureMarketDataBlock
import app.futures.data.FuturePositionModeDataBlock
import app.futures.data.FutureTradeEnabledDataBlock
import app.bridge3.ServiceLocator
import com.data.datacentral.DataCentral
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.api.BusinessInitializer

/**
 * 合约模块数据预取初始化器
 * 预先请求必要的数据
 */
class FuturesDataPrefetchInitializer : BusinessInitializer() {

    /**
     * Each prefetch names only a data block class, and the four requests are made back to back on
     * every call to create.
     */
    override fun create(context: Context) {
        // 预获取合约市场数据
        DataCentral.prefetch(FutureMarketDataBlock::class.java)
        // 预获取持仓模式数据
        DataCentral.prefetch(FuturePositionModeDataBlock::class.java)
        // 预获取合约账户数据
        DataCentral.prefetch(FuturesAccountBlock::class.java)
        // 预获取合约交易状态数据
        DataCentral.prefetch(FutureTradeEnabledDataBlock::class.java)
    }

    override fun dependencies(): MutableList<Class<out IInitializer<*, Context>>>? {
        // When no service is found, this returns null rather than an empty list.
        // The bridge hands a raw list of initializer classes.
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator.findService(AppContextHolder.getApplication())?.openOrders
            as MutableList<Class<out IInitializer<*, Context>>>?
    }
}
