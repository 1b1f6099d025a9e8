/*
 * One checked-change listener serves several screens: the integer type chooses which class the
 * target is cast to and what the new checked state does there. Type 0 toggles a stop-loss
 * limit-price group, 1 refreshes share texts, 2 switches an order component into or out of the
 * hidden time-in-force, 3 passes the state to a kline dialog's view model, 4 filters a funds list,
 * and any other value hides pairs in spot open orders. Target and type must match, or the cast
 * throws ClassCastException.
 */
package com.landaza.futures.common.features.tpsl

import android.view.View
import android.widget.CompoundButton
import com.landaza.base.R
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.spot.classic.trade.funds.FundsAdapter
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment

/**
 * Any type outside 0 to 4 falls to the else branch, so the target must then be a
 * SpotOpenOrderFragment.
 */
class CheckedChangeListener(val target: Any, val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(type){
            0->{
                (target as FuturePositionTpslFragment).binding?.slGroupLimitPrice?.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
            1->{
                (target as PositionShareFragment).updateTexts()
            }
            2->{
                (target as UmTradePlaceOrderComponent).apply {
                    if (isChecked) {
                        // Saves the value only when it is a real, non-empty value other than
                        // hidden, so checking again while already hidden keeps the earlier saved
                        // value and does not overwrite it with HIDDEN.
                        if (timeInForce != TimeInForceMethod.HIDDEN.value && timeInForce.isNotEmpty()) {
                            lastTimeInForce = timeInForce
                        }
                        timeInForce = TimeInForceMethod.HIDDEN.value
                        // Hidden and strategy orders are exclusive, so checking hidden unchecks
                        // the strategy checkbox.
                        binding?.strategyOrderCheckbox?.isChecked = false
                        binding?.tifTriangle?.setImageDrawable(
                            context.getDrawable(
                                R.drawable.icon_info
                            )
                        )
                        binding?.hiddenTifTriangle?.setImageDrawable(
                            context.getDrawable(
                                R.drawable.icon_info
                            )
                        )
                    } else {
                        // If nothing was ever saved, timeInForce stays as it is, possibly still
                        // hidden, before syncTimeInForce runs.
                        lastTimeInForce?.let {
                            timeInForce = it
                        }
                        syncTimeInForce()
                        binding?.tifTriangle?.setImageDrawable(
                            context.getDrawable(
                                R.drawable.icon_cross_down_arrow
                            )
                        )
                        binding?.hiddenTifTriangle?.setImageDrawable(
                            context.getDrawable(
                                R.drawable.icon_cross_down_arrow
                            )
                        )
                    }
                    // Checked makes the tip primary and dims both time-in-force labels to the
                    // third colour; unchecked reverses this.
                    val iconTint =
                        if (isChecked) com.velnenor.android.uikit.R.color.color_t_primary else com.velnenor.android.uikit.R.color.color_t_secondary
                    binding?.hiddenOrderTip?.setTextColor(context.getColor(iconTint))
                    binding?.tifText?.setTextColor(
                        context.getColor(
                            if (isChecked) com.velnenor.android.uikit.R.color.color_t_third
                            else com.velnenor.android.uikit.R.color.color_t_primary
                        )
                    )
                    binding?.hiddenTifText?.setTextColor(
                        context.getColor(
                            if (isChecked) com.velnenor.android.uikit.R.color.color_t_third
                            else com.velnenor.android.uikit.R.color.color_t_primary
                        )
                    )
                }
            }
            3->{
                (target as KlineExtraSettingDialog).run {
                    getViewModel().updateShieldState(marketType, isChecked)
                }
            }
            4->{
                (target as FundsAdapter).apply {
                    hideLowBalance = isChecked
                    // The whole list is redrawn because the flag changes which rows are shown.
                    notifyDataSetChanged()
                }
            }
            else->{
                (target as SpotOpenOrderFragment).apply {
                    // Only a touch sets the pressed state, so a programmatic setChecked does not
                    // call hidePairs; a tap calls it whether the box ends up checked or unchecked.
                    if(buttonView?.isPressed==true){
                        hidePairs()
                    }
                }
            }
        }
    }
}
