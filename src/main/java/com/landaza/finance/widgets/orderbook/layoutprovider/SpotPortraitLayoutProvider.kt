/*
 * Reuses every portrait provider behaviour, changing only the layout resource that initView
 * inflates.
 */
package com.landaza.finance.widgets.orderbook.layoutprovider

import android.content.Context
import com.landaza.finance.R

class SpotPortraitLayoutProvider(context: Context) : PortraitLayoutProvider(context) {
    override val layoutID: Int = R.layout.finance_view_order_book_portrait_spot
}
