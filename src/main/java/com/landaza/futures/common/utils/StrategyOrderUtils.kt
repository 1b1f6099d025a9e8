/*
 * Checks take-profit and stop-loss trigger prices for strategy orders against the mark price, and
 * maps position sides to order sides. validateStrategyTpSl returns true when either trigger is on
 * the wrong side of the mark, after building an OkDialog whose two buttons both dismiss it.
 * toOrderSide is a fixed lookup with a caller-supplied default.
 */
package com.landaza.futures.common.utils

import android.content.Context
import android.util.Log
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.R
import com.landaza.base.ext.ViewExt
import com.landaza.futures.common.R as FuturesR
import com.landaza.util.AppConfig
import app.ui.dialog.OkDialog
import java.math.BigDecimal

object StrategyOrderUtils {

    /**
     * 校验策略单止盈止损触发价是否非法，非法时创建提示弹窗并返回 true
     */
    fun validateStrategyTpSl(
        context: Context,
        tpTrigger: BigDecimal?,
        slTrigger: BigDecimal?,
        markPrice: BigDecimal,
        tpslTriggerSide: String,
    ): Boolean {
        // For BUY, take-profit must be strictly above the mark and stop-loss strictly below; any
        // other side reverses both rules. A null trigger is never illegal, and a trigger equal to
        // the mark is illegal. For example, BUY with mark 100 and take-profit 100 fails.
        val tpIllegal: Boolean?
        val slIllegal: Boolean?
        if (tpslTriggerSide == "BUY") {
            // 止盈价不高于当前价，非法。
            tpIllegal = (tpTrigger != null && tpTrigger <= markPrice)
            // 止损价不低于当前价，非法。
            slIllegal = (slTrigger != null && slTrigger >= markPrice)
        } else {
            // 止盈价不低于当前价，非法。
            tpIllegal = (tpTrigger != null && tpTrigger >= markPrice)
            // 止损价不高于当前价，非法。
            slIllegal = (slTrigger != null && slTrigger <= markPrice)
        }
        // 打印日志
        val message =
            "checkStrategyTpSlIllegal: $tpIllegal, $slIllegal" + ", tpTrigger: " + tpTrigger + ", slTrigger: " + slTrigger + ", price: " + markPrice + ", direction: " + tpslTriggerSide
        if (AppConfig.DEBUG) Log.d("FutureStrategyOrderVu", message)
        // 检查止盈止损价格是否有效
        if ((tpIllegal != true) && (slIllegal != true)) {
            return false
        }

        // 止盈止损价格超出市价警告
        val dialog = OkDialog(
            context,
            ViewExt.getStringOrEmpty(FuturesR.string.futures_strategy_stop_price_toast),
            R.drawable.icon_illustration_notice,
            TIPSize.MEDIUM,
        )
        dialog.setCancelButtonVisible(true)
        dialog.setListener(object : OkDialog.ButtonListener {
            override fun onOk() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        return true
    }

    /**
     * 转换仓位方向为订单操作方向
     *
     * @param targetPocSide 仓位方向
     * @param defaultSide 默认方向
     * @return 订单方向 (BUY/SELL)
     */
    fun toOrderSide(targetPocSide: String, defaultSide: String): String {
        // LONG maps to BUY and SHORT to SELL. Any other value, such as BOTH or an empty string,
        // returns defaultSide unchanged.
        if (targetPocSide == "LONG") {
            return "BUY"
        }
        if (targetPocSide == "SHORT") {
            return "SELL"
        }
        return defaultSide
    }
}
