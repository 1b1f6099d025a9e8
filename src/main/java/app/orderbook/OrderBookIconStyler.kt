/*
 * Chooses the order-book icon drawable for a trade type from the active colour scheme. The two
 * style branches behave the same. Other style names or trade types leave the view untouched, and a
 * null view is skipped.
 */
package app.orderbook

import android.content.Context
import android.widget.ImageView
import app.core2.AppStyle
import com.landaza.base.R

object OrderBookIconStyler {

    /**
     * Sets the order book icon background for the given style and trade type.
     *
     * @param tradeType 0 = default, 1 = sell, 2 = buy
     */
    fun setOrderBookIconBackground(
        iconView: ImageView?,
        appStyle: AppStyle,
        context: Context,
        tradeType: Int
    ) {
        // Styles other than defaultStyle and oldStyle set no background.
        when(appStyle.style){
            "defaultStyle" -> {
                val colorBuy = context.getColor(com.velnenor.android.uikit.R.color.color_buy)
                val colorSell = context.getColor(com.velnenor.android.uikit.R.color.color_sell)
                when (tradeType) {
                    0 -> {
                        iconView?.setBackgroundResource(R.drawable.icon_order_book_new_default)//默认
                    }
                    1 -> {//卖
                        // Compares the theme's falling colour with the uikit sell colour. When
                        // they differ, the scheme is treated as swapped and the buy icon is shown
                        // for a sell.
                        if (appStyle.decreasingColor == colorSell){
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_sell)
                        }else{
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_buy)
                        }
                    }
                    2 -> {//买
                        // The same check for buys: the sell icon is shown when the rising colour
                        // is not the uikit buy colour.
                        if (appStyle.increasingColor == colorBuy){
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_buy)
                        }else{
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_sell)
                        }
                    }
                }
            }
            "oldStyle" -> {
                val colorBuy = context.getColor(com.velnenor.android.uikit.R.color.color_buy)
                val colorSell = context.getColor(com.velnenor.android.uikit.R.color.color_sell)
                when (tradeType) {
                    0 -> {
                        iconView?.setBackgroundResource(R.drawable.icon_order_book_new_default)//默认
                    }
                    1 -> {//卖
                        if (appStyle.decreasingColor == colorSell){
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_sell)
                        }else{
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_buy)
                        }
                    }
                    2 -> {//买
                        if (appStyle.increasingColor == colorBuy){
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_buy)
                        }else{
                            iconView?.setBackgroundResource(R.drawable.icon_order_book_new_sell)
                        }
                    }
                }
            }
        }
    }
}
