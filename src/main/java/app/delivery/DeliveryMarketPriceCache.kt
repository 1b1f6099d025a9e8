/*
 * Extends ThrottledLiveData2 with a map of strings to DeliveryMarketPriceBean and exposes a
 * nullable static instance, visible to Java as a plain field and null until assigned.
 */
package app.delivery

import com.landaza.finance.bean.DeliveryMarketPriceBean
import com.landaza.util.model.ThrottledLiveData2

/**
 * 交割合约市场价格数据，继承自ThrottledLiveData2
 */
class DeliveryMarketPriceCache : ThrottledLiveData2<Map<String, DeliveryMarketPriceBean>>() {
    companion object{
        @JvmField
        var instance: DeliveryMarketPriceCache? = null
    }
}
