/*
 * Turns futures data into text the user sees, in two ways: a lookup from backend transaction type
 * codes to localized labels, and two builders that fill a formatted string resource and color
 * parts of it. Both builders take the same steps: make sure the shared ColorStyleLiveData exists,
 * pick the value color from the sign of the numeric value, format the template, paint fixed labels
 * white and paint the first occurrence of the value text. If anything throws, they fall back to
 * the same template filled with "--" placeholders, or return null if that fails too.
 */
package com.landaza.futures.common.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.core2.AppStyle
import colorstyle.ColorStyleLiveData
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.getFormatString
import com.landaza.base.ext.getString
import com.landaza.common.R
import com.landaza.futures.common.TPSLOrderType
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.removeCommas
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.R as FuturesR

object FutureTextUtil {

    /**
     * Matches the backend code exactly and case-sensitively. Several codes share one label: the
     * three COIN_SWAP codes, REALIZED_PNL and USER_REALIZED_PNL, FUNDING_FEE and
     * USER_CUM_FUNDING_FEE, and REFERRAL_KICKBACK and DEX_REBATE_RECOMMENDED. Labels come from
     * three resource sets (common R, FuturesR and FinanceR), so a new code needs its string in the
     * matching module.
     */
    fun getTransactionTypeText(context: Context, type: String): String? {
        when (type) {
            "WITHDRAW" -> {
                return context.getString(R.string.withdraw)
            }

            "DEPOSIT" -> {
                return context.getString(R.string.deposit)
            }

            "TRANSFER" -> {
                return context.getString(R.string.transfer)
            }

            "TRANSFER_SPOT_TO_FUTURE" -> {
                return context.getString(R.string.transaction_type_transfer_spot_to_future)
            }

            "TRANSFER_FUTURE_TO_SPOT" -> {
                return context.getString(R.string.transaction_type_transfer_future_to_spot)
            }

            "COIN_SWAP" -> {
                return context.getString(FuturesR.string.future_asset_conversion_transfer)
            }

            "COIN_SWAP_DEPOSIT" -> {
                return context.getString(FuturesR.string.future_asset_conversion_transfer)
            }

            "COIN_SWAP_WITHDRAW" -> {
                return context.getString(FuturesR.string.future_asset_conversion_transfer)
            }

            "REALIZED_PNL" -> {
                return context.getString(R.string.options_realized_pnl)
            }

            "USER_REALIZED_PNL" -> {
                return context.getString(R.string.options_realized_pnl)
            }

            "USER_CUM_FUNDING_FEE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_funding_fee) // 资金费变化
            }

            "COMMISSION" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_commission) // 手续费返佣
            }

            "FUNDING_FEE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_funding_fee)
            }

            "COMMISSION_REBATE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_commission_rebate)
            }

            "API_REBATE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_api_rebate)
            }

            "REFERRAL_KICKBACK" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_referral_kickback)
            }

            "DEX_REBATE_RECOMMENDED" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_referral_kickback)
            }

            "DEX_REBATE" -> {
                return context.getString(R.string.dex_referral_rewards)
            }

            "INSURANCE_CLEAR" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_insurance_clear)
            }

            "CASH_COUPON" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_cash_coupon)
            }

            "AUTO_EXCHANGE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_auto_exchange)
            }

            "SUBUSER_ASSET_TRANSFER" -> {
                return context.getString(R.string.perp_transaction_history_trading_bot_transfer)
            }

            "WELCOME_BONUS" -> {
                return context.getString(R.string.type_welcome_bonus)
            }

            "USDF_BASE_REWARD" -> {
                return context.getString(FinanceR.string.perp_transaction_history_usdf_base_rewards)
            }

            "USDF_TRADE_REWARD" -> {
                return context.getString(FinanceR.string.perp_transaction_history_usdf_trade_rewards)
            }

            "OPEN_FEE" -> {
                return context.getString(FinanceR.string.dex_asset_vip_open_fee)
            }

            "CLOSE_FEE" -> {
                return context.getString(FinanceR.string.dex_asset_vip_close_fee)
            }

            "BATTLE_COMMISSION" -> {
                return context.getString(R.string.battle_commission)
            }

            "BATTLE_REALIZED_PNL" -> {
                return context.getString(R.string.battle_realized_pnl)
            }

            "CAMPAIGN_REWARDS" -> {
                return context.getString(R.string.campaign_rewards)
            }

            "CONTEST_REWARD" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_contest_reward)
            }

            "INTERNAL_CONTEST_REWARD" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_contest_reward)
            }

            "INTERNAL_BONUS_WITHDRAW" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_bonus_withdraw)
            }

            "BONUS_WITHDRAW" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_bonus_withdraw)
            }

            "CROSS_COLLATERAL_TRANSFER" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_cross_collateral_transfer) // 统一资金账户内转
            }

            "MARKET_MAKER_REBATE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_market_maker_rebate) // 做市商返佣
            }

            "POSITION_LIMIT_INCREASE_FEE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_position_limit_increase_fee)
            }

            "INTERNAL_AGENT_REWARD" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_agent_reward)
            }

            "INTERNAL_COMMISSION" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_commission)
            }

            "INTERNAL_COMMISSION_REBATE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_commission_rebate)
            }

            "INTERNAL_API_REBATE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_api_rebate) // api返利内部账户
            }

            "INTERNAL_MARKET_MAKER_REBATE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_internal_market_maker_rebate) // 做市商返佣内部账户
            }

            "OPTIONS_PREMIUM_FEE" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_options_premium_fee)
            }

            "OPTIONS_SETTLE_PROFIT" -> {
                return context.getString(FuturesR.string.delivery_transaction_type_options_settle_profit)
            }

            "EXCHANGE_USER_ASSET_CLEARED_TOTAL" -> {
                return context.getString(FuturesR.string.future_liquidation)
            }

            "SF_OPEN_POSITION_REFUND" -> {
                return context.getString(FinanceR.string.perp_transaction_history_shield_refund)
            }

            "SF_USER_USDT_INCOME" -> {
                return context.getString(FinanceR.string.perp_transaction_history_close_shield_position_usdt)
            }

            "SF_USER_MARGIN_INCOME" -> {
                return context.getString(FinanceR.string.perp_transaction_history_close_shield_position_nonusdt)
            }

            "SF_OPEN_POSITION" -> {
                return context.getString(FinanceR.string.perp_transaction_history_open_shield_position)
            }
        }
        // Unknown codes fall through to null, so callers must supply their own text when no label
        // exists.
        return null
    }

    /**
     * 高亮单位跟金额
     */
    fun buildClosePositionTpLimitSummary(
        unit: String,
        title: String,
        value: String
    ): CharSequence? {
        // Any exception while building or coloring is caught below, so a bad template or color
        // setup degrades to placeholder text instead of crashing.
        try {
            val context = ApplicationHolder.getApplication()
            // The shared color style is created and refreshed on first use, so this works before
            // any screen has set ColorStyleLiveData.instance; buildTpSlTriggerTips repeats this
            // step.
            if (ColorStyleLiveData.instance == null) {
                val colorStyle = ColorStyleLiveData(context)
                colorStyle.refreshColors()
                ColorStyleLiveData.instance = colorStyle
            }
            // When the LiveData has no value yet, a default AppStyle supplies the rise and fall
            // colors.
            val app = ColorStyleLiveData.instance!!.value ?: AppStyle()
            val unitTxt = unit.ifEmpty { "" }
            val valueTxt = value.ifEmpty { "" }

            // Color rule: commas are stripped before parsing, so "1,234.5" becomes 1234.5 and gets
            // the increasing color, while "-3" gets the decreasing color. "0", an empty value or
            // unparsable text stays white.
            var valueColor = Color.WHITE
            if (!value.isEmpty()) {
                val price = value.removeCommas().toDoubleOrNull() ?: 0.0
                when {
                    price > 0 -> valueColor = app.getIncreasingTextColor()
                    price < 0 -> valueColor = app.getDecreasingTextColor()
                    else -> {}
                }
            }

            // The template takes unit, title and value in that order; it is wrapped as a Spannable
            // so spans can be set on it.
            var spannable: Spannable = SpannableString.valueOf(
                getFormatString(
                    R.string.futures_close_position_tp_limit_summary_tips,
                    unitTxt,
                    title,
                    valueTxt
                )
            )
            // Only the unit is painted white here; the title keeps the default text color.
            spannable = applySpan(spannable, unitTxt, ForegroundColorSpan(Color.WHITE))
            // indexOf returns the first match, so if the value text also occurs earlier in the
            // formatted string, for example inside the title, the color lands there. An empty
            // value gives index 0 and a zero-length span.
            val valueStart = spannable.indexOf(valueTxt)
            // This is negative only when the value text is absent from the formatted output, for
            // example if a translation drops that placeholder; the string is then returned without
            // a value color.
            if (valueStart < 0) {
                return spannable
            }
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the value takes its color,
            // but text appended at the end does not.
            spannable.setSpan(
                ForegroundColorSpan(valueColor),
                valueStart,
                valueStart + valueTxt.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fallback keeps the title but puts "--" in place of unit and value; runCatching turns
        // a failure here into null.
        return runCatching {
            getFormatString(R.string.futures_close_position_tp_limit_summary_tips, "--", title, "--")
        }.getOrNull()
    }

    /**
     * Follows the same flow as buildClosePositionTpLimitSummary, for a take-profit/stop-loss
     * trigger sentence with six template arguments.
     */
    fun buildTpSlTriggerTips(
        title: String,
        unit: String,
        value: String,
        triggerType: String,
        orderType: TPSLOrderType
    ): CharSequence? {
        try {
            val context = ApplicationHolder.getApplication()
            if (ColorStyleLiveData.instance == null) {
                val colorStyle = ColorStyleLiveData(context)
                colorStyle.refreshColors()
                ColorStyleLiveData.instance = colorStyle
            }
            val app = ColorStyleLiveData.instance!!.value ?: AppStyle()
            val titleTxt = title.ifEmpty { "" }
            val valueTxt = value.ifEmpty { "" }

            var valueColor = Color.WHITE
            if (value.isNotEmpty()) {
                val price = value.removeCommas().toDoubleOrNull() ?: 0.0
                when {
                    price > 0 -> valueColor = app.getIncreasingTextColor()
                    price < 0 -> valueColor = app.getDecreasingTextColor()
                    else -> {}
                }
            }

            // 触发类型
            val triggerTypeTxt = if (triggerType == "MARK_PRICE") {
                // Only the exact string "MARK_PRICE" selects the mark price label; any other
                // trigger type, including an empty one, shows last price.
                getString(R.string.future_mark_price)
            } else {
                getString(R.string.last_price)
            }

            // 委托类型
            val orderTypeTxt = if (orderType.isLimit) {
                // isLimit on TPSLOrderType selects the limit order label; every other order type
                // shows market order.
                getString(R.string.limit_order)
            } else {
                getString(R.string.market_order)
            }

            // The argument order is trigger type, title, unit, order type, value, unit; the unit
            // fills two slots and is never highlighted.
            var spannable: Spannable = SpannableString.valueOf(
                getFormatString(
                    R.string.future_tp_sl_trigger_tips,
                    triggerTypeTxt, titleTxt, unit, orderTypeTxt, valueTxt, unit
                )
            )
            // The three nested applySpan calls paint the trigger type, title and order type white,
            // innermost first; the value is colored separately below.
            spannable = applySpan(
                applySpan(
                    applySpan(spannable, triggerTypeTxt, ForegroundColorSpan(Color.WHITE)),
                    titleTxt, ForegroundColorSpan(Color.WHITE)
                ),
                orderTypeTxt, ForegroundColorSpan(Color.WHITE)
            )
            // The same first-match rule applies as in the close-position summary: if the value
            // text also appears inside the title or a label, it is colored there.
            val valueStart = spannable.indexOf(valueTxt)
            if (valueStart < 0) {
                return spannable
            }
            spannable.setSpan(
                ForegroundColorSpan(valueColor),
                valueStart,
                valueStart + valueTxt.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return runCatching {
            // The fallback keeps the unit in both unit slots and puts "--" in the other four.
            getFormatString(R.string.future_tp_sl_trigger_tips, "--", "--", unit, "--", "--", unit)
        }.getOrNull()
    }

}
