/*
 * Starts inflation of the market screens' layouts through AsyncLayoutInflaterManager: four
 * fragment and favourite item layouts with no parent, then the market item layout. Only after that
 * item layout finishes are the product view-holder layouts requested, using the finished view as
 * their parent, and the function then reports true.
 */
package com.landaza.market

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.inflate.AsyncLayoutInflaterManager

suspend fun preloadMarketLayoutCoroutine(
    context: AppCompatActivity
): Boolean {
    AsyncLayoutInflaterManager.inflate(
        context, R.layout.market_fragment_total_market,
        context, null
    )
    AsyncLayoutInflaterManager.inflate(
        context, R.layout.market_fragment_markets_fav,
        context, null
    )
    AsyncLayoutInflaterManager.inflate(
        context, R.layout.market_fragment_spot_market,
        context, null
    )
    AsyncLayoutInflaterManager.inflate(
        context, R.layout.market_fragment_markets_fav_item,
        context, null
    )

    AsyncLayoutInflaterManager.inflate(
        context, R.layout.market_fragment_markets_item,
        context, null,
        false,
        object : AsyncLayoutInflaterManager.OnInflateFinishedListener {
            override fun onInflateFinished(view: View?, resid: Int, parent: ViewGroup?) {
                (0..12).map {
                    AsyncLayoutInflaterManager.inflate(
                        context, R.layout.market_viewholder_product,
                        context, view as? ViewGroup, false, null
                    )
                }
            }
        }
    )
    return true
}
