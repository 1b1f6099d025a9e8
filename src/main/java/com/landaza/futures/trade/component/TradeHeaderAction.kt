/*
 * Callback used by TradeHeaderComponent with two behaviours chosen by kind: kind 0 opens the asset
 * mode screen, and any other kind shows or hides the multi-margin label according to a
 * MarginConfigState.
 */
package com.landaza.futures.trade.component

import android.content.Intent
import android.view.View
import com.landaza.futures.R
import com.landaza.futures.preference.FutureAssetModeActivity
import app.futures.bean.MarginConfigState

class TradeHeaderAction(val owner: TradeHeaderComponent, val kind: Int):(Any?)->Unit {

    override fun invoke(it:Any?) {
        when (kind){
            0        ->   {

                        val context = owner.context
                        context.startActivity(Intent(context, FutureAssetModeActivity::class.java))
            }
            else        ->  {

                        // A null state counts as off and hides the label; the label text is set
                        // only when it is about to be shown.
                        val userVariableCenter_ = it as MarginConfigState?
                        val isOn = userVariableCenter_?.multiAssetsEnabled == true
                        owner.binding?.apply {
                            if (isOn) {
                                multiMarginText.setText(R.string.futures_multi_margin_entry)
                            }
                            multiMarginText.visibility = if (isOn) View.VISIBLE else View.GONE
                        }
            }
        }
    }

}
