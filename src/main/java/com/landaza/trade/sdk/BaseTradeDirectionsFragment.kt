package com.landaza.trade.sdk

import android.os.Bundle
import androidx.compose.animation.core.u1_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.landaza.finance.trade.BaseClassicTradeFragment
import decimal.findDecimalKey
import app.resp.model.TradeViewModel
import org.json.JSONObject
import app.settings2.StorageManager.Initializer

/**
 * 方向头的拓展的基类
 */
abstract class BaseTradeDirectionsFragment : BaseClassicTradeFragment() {
    abstract fun isDirectionsEnabled(): Boolean

    override fun initData(bundle: Bundle?) {
        // Other view model types get no search observer.
        if (this.createComponent() is TradeViewModel) {
            val searchLive: LiveData<*> = (this.createComponent() as TradeViewModel).searchLive
            val onSearchChanged = u1_2(this, 7)
            searchLive.observe(this, Observer(onSearchChanged))
        }
    }

    override fun getPageSource(): String? {
        // Page source is the key for the order form's symbol and market.
        if (this.createComponent() is TradeViewModel) {
            val viewModel = this.createComponent() as TradeViewModel
            val form = viewModel.orderForm
            return findDecimalKey(
                Initializer.instance(),
                form.symbol,
                form.market
            )
        } else {
            // An empty string, not null, when the component is not a TradeViewModel.
            return ""
        }
    }

    override fun getEventParams(): JSONObject {
        val eventParams = super.getEventParams()
        // A failed put is only logged, so the inherited params are still returned without this
        // flag.
        try {
            eventParams.put("df_5", this.isDirectionsEnabled())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventParams
    }

}
