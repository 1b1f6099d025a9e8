/*
 * Sets the view model's market pair data value to the given pair, null included.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.BaseMarketPair
import com.landaza.marketdetail.component.KlineComponentViewModel

fun updateMarketPairData(container: KlineComponentViewModel, pair: BaseMarketPair?) {
    container.marketPairData.value = pair
}
