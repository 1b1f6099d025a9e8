/*
 * Abstract base for classic trade fragments that adds direction-header behaviour. It reads the
 * TradeViewModel returned by createComponent() to observe search changes and to build the page
 * source. It also adds the subclass's directions flag to the analytics parameters. When
 * createComponent() yields anything else, nothing is observed and the page source is empty.
 */
package com.landaza.trade.sdk

import android.os.Bundle
import androidx.compose.animation.core.u1_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.landaza.finance.trade.BaseClassicTradeFragment
import app.spot.trade.TradePrefs
import app.resp.model.TradeViewModel
import org.json.JSONObject
import app.settings2.StorageManager.Initializer

/**
 * 方向头的拓展的基类
 */
abstract class BaseTradeDirectionsFragment : BaseClassicTradeFragment() {
    /**
     * The result is written into the event params under "df_5".
     */
    abstract fun isDirectionsEnabled(): Boolean

    override fun initData(bundle: Bundle?) {
        if (this.createComponent() is TradeViewModel) {
            val searchLive: LiveData<*> = (this.createComponent() as TradeViewModel).searchLive
            val onSearchChanged = u1_2(this, 7)
            // Observing with this fragment as lifecycle owner stops delivery once the fragment is
            // destroyed.
            searchLive.observe(this, Observer<Any?>(onSearchChanged::invoke))
        }
    }

    override fun getPageSource(): String? {
        // Page source is the saved order-book decimal key for the order form's symbol and price
        // precision.
        if (this.createComponent() is TradeViewModel) {
            val viewModel = this.createComponent() as TradeViewModel
            val form = viewModel.getOrderForm()
            return TradePrefs.findDecimalKey(
                Initializer.getInstance(),
                form.symbol,
                form.pricePrecision
            )
        } else {
            // Returns an empty string, not null, when there is no TradeViewModel.
            return ""
        }
    }

    override fun getEventParams(): JSONObject {
        val eventParams = super.getEventParams()
        // JSONObject.put can throw JSONException; it is caught so the base params are still
        // returned.
        try {
            eventParams.put("df_5", this.isDirectionsEnabled())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventParams
    }

}
