/*
 * Implements five unrelated callback interfaces in one class, and each override casts the single
 * stored `object` to the type it expects. The position callback fills a display item from a
 * futures position, formatting prices to the position's precision and picking profit and loss
 * colours. The slider callback either recomputes referral rates or reports the slider value to a
 * function. The remaining overrides resume a coroutine with a failure, substitute the stored
 * string for "ALL", and match content types. An override whose cast does not fit the stored object
 * throws ClassCastException, so each instance serves only the callbacks its constructor arguments
 * suit.
 */
package com.google.android.gms.auth.api.signin.internal

import android.content.Context
import android.util.Log
import app.core2.ColorStyleViewModel
import app.format.FormatUtils
import app.format.NumberParser
import app.precision.Translator
import com.google.android.gms.tasks.OnFailureListener
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.slider.SliderListener
import com.velnenor.android.uikit.slider.SliderValue
import com.landaza.base.ext.ViewExt
import com.landaza.finance.bean.FuturePosition
import com.landaza.growth.referral.ReferralAdjustRateDialogFragment
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import futures.position.FuturePositionItemVO
import futures.position.PositionCallback
import io.sentry.android.core.b1_2
import kotlinx.coroutines.CancellableContinuation
import symbol.DefaultSymbolProvider
import java.math.BigDecimal

// Backs several callbacks; `switch` picks the slider behaviour and `object` holds the captured value.
class t_2
constructor(
    val `object`: Any,
    val `switch`: Int
) : OnFailureListener, SliderListener, PositionCallback, Translator,
    ContentTypeMatcher {

    // The no-argument form stores DefaultSymbolProvider.DEFAULT with switch 7, which is not 3 and
    // so selects the default slider branch.
    constructor() : this(DefaultSymbolProvider.DEFAULT, 7)

    override fun onPositionReady(futuresPosition: FuturePosition?, item: FuturePositionItemVO) {
        val context = `object` as Context
        // Any exception while filling, including the non-null assertion on a null position, is
        // caught and only logged in debug builds, leaving the item partly filled.
        try {
            item.symbol = futuresPosition!!.symbol
            item.saleTag = futuresPosition.positionSide
            item.leverage = futuresPosition.leverage.toString() + "x"
            // A negative precision is raised to zero, so formatting never receives a negative
            // digit count.
            val pricePrecision: Int = futuresPosition.getPricePrecision().coerceAtLeast(0)
            item.entryPrice = FormatUtils.formatFixedDigits(
                futuresPosition.entryPrice.toString(),
                pricePrecision,
                false
            )
            val markPrice: String = futuresPosition.markPrice
            // Mark price falls back to the last price when the mark price string has no
            // characters.
            item.marketPrice = FormatUtils.formatFixedDigits(
                if (markPrice.isEmpty()) futuresPosition.lastPrice else markPrice,
                pricePrecision,
                false
            )
            item.unRealizedProfit = FormatUtils.formatFixedDigits(
                futuresPosition.unrealizedLivePnl,
                2,
                false
            )
            val color: Int
            // The sign of the unrealized PnL picks sell for a loss, buy for a gain and primary for
            // zero; these are resource ids, and the colour values set further down replace them.
            val textUnRealizedProfitColor: Int = if (ViewExt.toBigDecimal(futuresPosition.unrealizedLivePnl)
                    .compareTo(BigDecimal.ZERO) < 0
            ) {
                R.color.color_t_sell
            } else if (ViewExt.toBigDecimal(futuresPosition.unrealizedLivePnl)
                    .compareTo(BigDecimal.ZERO) > 0
            ) {
                R.color.color_t_buy
            } else {
                R.color.color_t_primary
            }
            color = textUnRealizedProfitColor // 未实现盈亏颜色
            item.roeColor = color
            item.unRealizedProfitColor = color
            // Zero becomes 0.00%, positive ROE gets a leading plus, and a negative value such as
            // -3.2 takes the last branch and keeps its own minus sign.
            item.roeValue = if (futuresPosition.roe == 0.0 ) {
                "0.00%"
            } else if (futuresPosition.roe > 0) {
                "+" + FormatUtils.formatFixedDigits(futuresPosition.roe.toString(), 2, false) + "%"
            } else {
                FormatUtils.formatFixedDigits(futuresPosition.roe.toString(), 2, false) + "%"
            } //收益率
            item.sizeValue = futuresPosition.sizeValue
            // Risk serves as the liquidation price; zero or a negative value means none, which
            // gives null and the "--" placeholder.
            item.liquidationPrice = if ((futuresPosition.risk > 0))
                futuresPosition.risk else null

            item.showingLiquidationPrice = if ((futuresPosition.risk > 0)) {
                FormatUtils.formatDoubleDigits(digits = pricePrecision, value = futuresPosition.risk)
            } else {
                "--"
            }
            item.marginValue = futuresPosition.collateral

            val doubleUnrealized: Double =
                NumberParser.parseDouble(futuresPosition.unrealizedLivePnl)
            val application =
                ApplicationHolder.getApplication()
            // The shared colour view model is created, refreshed and stored on first use, so later
            // calls reuse it.
            if (ColorStyleViewModel.instance == null) {
                val colorStyleViewModel = ColorStyleViewModel(application)
                colorStyleViewModel.refreshColors()
                ColorStyleViewModel.instance = colorStyleViewModel
            }
            val style = ColorStyleViewModel.instance!!.value
            // Rise and fall colours come from the loaded style when there is one, otherwise from
            // the buy and sell resources resolved through the context; either way they are colour
            // values, not resource ids.
            val pair: Pair<Int, Int> =
                if (style != null) {
                    style.increasingColor to style.decreasingColor
                } else {
                    context.getColor(R.color.color_t_buy) to context.getColor(R.color.color_t_sell)
                }
            val (colorBuy, colorSell) = pair
            val buyColor = colorBuy // 涨
            val sellColor = colorSell // 跌
            // Same sign test as above but on the parsed double, and its result overwrites both
            // colours set earlier.
            val textSizeColor =
                if ((doubleUnrealized > 0)) {
                    buyColor
                } else if ((doubleUnrealized < 0)) {
                    sellColor
                } else {
                    context.getColor(R.color.color_t_primary)
                }
            item.unRealizedProfitColor = textSizeColor
            item.roeColor = textSizeColor

            item.isShield = true

        } catch (e: Exception) {
            val message = e.message
            if (AppConfig.isDebug) {
                b1_2.c(
                    "ShieldPositionItemViewBinder#fill error()",
                    if (message == null) "" else message
                )
            }
        }
    }

    override fun onValueChanged(sliderValue: SliderValue?) {
        when (`switch`) {
            // Switch 3 drives the referral rate dialog; every other value reports the slider value
            // to a stored function.
            3 -> {
                val referralAdjustRateDialogFragment: ReferralAdjustRateDialogFragment =
                    `object` as ReferralAdjustRateDialogFragment
                // Only changes made while dragging are handled; a null value or a slider that is
                // not dragging does nothing.
                if (sliderValue?.dragging == true) {
                    // Progress is a percentage of baseRate. For example, progress 35 with baseRate
                    // 30 gives inviteeRate 35/100*30 = 10.5, truncated to 10.0, and yourRate 30 -
                    // 10 = 20.0.
                    val progress: Int = sliderValue.value
                    val message = "progress: $progress"
                    if (AppConfig.isDebug) {
                        Log.d("ReferralAdjustRateDialogFragment", message)
                    }
                    //已知总返佣比例，计算被邀请人返佣比例
                    referralAdjustRateDialogFragment.inviteeRate =
                        (progress * 1.0 / 100 * referralAdjustRateDialogFragment.baseRate).toInt().toDouble()
                    //邀请人可调返佣比例
                    referralAdjustRateDialogFragment.yourRate =
                        referralAdjustRateDialogFragment.baseRate - referralAdjustRateDialogFragment.inviteeRate
                    // The texts are refreshed only after both rates are set, so they show the new
                    // pair together.
                    referralAdjustRateDialogFragment.updateRateTexts()
                    val message2 = "yourRate: " + referralAdjustRateDialogFragment.yourRate + " invitee: " + referralAdjustRateDialogFragment.inviteeRate
                    if (AppConfig.isDebug) {
                        Log.d("ReferralAdjustRateDialogFragment", message2)
                    }
                }
            }

            else -> {
                // Unchecked cast: the stored object must be a function, and it receives the slider
                // value divided by 100.
                val function: Function1<Double?, Unit> = (`object` as Function1<Double?, Unit>)
                if (sliderValue?.dragging == true) {
                    val slider = sliderValue.slider
                    val value: Int = sliderValue.value
                    // Snap to quarter steps unless the slider moves continuously
                    if (slider != null && !slider.isContinuous) {
                        var curValue = 0f;
                        // The bands are 0–10 to 0, 11–37 to 25, 38–62 to 50, 63–87 to 75 and
                        // 88–100 to 100, so 40 snaps to 50 and the callback gets 0.5. A value
                        // outside 0..100 keeps curValue at 0.
                        if (value in 0..10) {
                            curValue = 0f;
                        } else if (value in 11..37){
                            curValue = 25f;
                        } else if (value in 38..62){
                            curValue = 50f;
                        } else if (value in 63..87){
                            curValue = 75f;
                        } else if (value in 88..100){
                            curValue = 100f;
                        }
                        // The thumb is moved to the snapped value before the callback, so the
                        // visible position matches the value reported.
                        slider.setProgress(curValue);
                        function.invoke(curValue / 100.0)
                    } else {
                        function.invoke(value / 100.0)
                    }
                }
            }
        }
    }

    // Resumes the stored continuation with a failure, so the suspended caller receives the
    // exception at its suspension point.
    override fun onFailure(throwable: Exception) {
        (`object` as CancellableContinuation<Any?>).resumeWith(Result.failure(throwable))
    }

    // Only the exact descriptor "ALL" is replaced by the stored string; any other descriptor
    // passes through unchanged, and a null stored value throws on the !! assertion.
    override fun translate(descriptor: String): String {
        return if (("ALL" == descriptor)) (`object` as String?)!! else descriptor
    }

    // Uses the stored type as the match pattern, so a wildcard part in the stored type accepts any
    // value in that position.
    override fun contains(contentType: ContentType): Boolean {
        return contentType.match(`object` as ContentType)
    }
}
