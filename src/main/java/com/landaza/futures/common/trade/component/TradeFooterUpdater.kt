/*
 * Listener bound to a TradeHeaderComponent that reacts to one argument according to mode. Mode 0
 * takes a TextView, resets the header's funding rate view and rebuilds it for the current market
 * pair. Perpetual pairs (contract type PERPETUAL or empty) show the funding block and start its
 * countdown. Other pairs show the delivery block with the remaining time as rounded-up days or
 * hours, or as a per-second CountdownTimerTask under two hours. The first call also wires the
 * view's host fragment, callback, price view and mark price observer. Any other mode takes a
 * nullable Boolean that switches between the hedge mode layout and the cross and leverage layouts,
 * or on null clears the position mode block's failed flag.
 */
package com.landaza.futures.common.trade.component

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.i1_2
import com.data.datacentral.DataCentral
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.utils.CountdownTimerTask
import com.landaza.futures.trade.component.TradeHeaderComponent
import com.landaza.widget.indicator.IndicatorActionInvoker
import app.futures.helpers.ActionDispatcher
import app.lifecycle2.LifecycleObservers
import app.futures.data.FuturePositionModeDataBlock
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import com.landaza.finance.R as FinanceR

class TradeFooterUpdater(
    val owner: TradeHeaderComponent,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val v = p1 as TextView
                // This 1 is stored as tradeType at first setup and as contractType for perpetual
                // pairs; 2 marks the delivery case.
                val isSetDeliveryViewInterval = 1
                // Nothing happens unless the owner has both a fragment and a binding.
                owner.fragment?.let { fragment ->
                    owner.binding?.let {
                        val deliveryRateView = it.fundingRateView
                        val fundingRateHelper = deliveryRateView.tickHelper
                        val countdownHelper = deliveryRateView.timerHelper
                        val pair = owner.getTradeState()?.marketPair
                        val clickCallback = i1_2(owner, 26)

                        // Reset the state left over from the previous pair
                        deliveryRateView.contractType = null
                        deliveryRateView.fundingRateInfo = null
                        deliveryRateView.deliveryInfo = null
                        deliveryRateView.deliveryPriceView?.visibility = View.GONE
                        deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.loadingView?.visibility = View.VISIBLE
                        // Cancelling and dropping the timer stops a countdown still running for
                        // the previous pair; a cancelled java.util.Timer cannot schedule again, so
                        // a new one is made below when needed.
                        countdownHelper.timer?.cancel()
                        countdownHelper.timer = null

                        // stateHolder acts as the one-time setup flag: once it is set, fragment,
                        // callback, price view and observer are kept, and the TextView passed on
                        // later calls is ignored.
                        if (deliveryRateView.stateHolder == null) {
                            deliveryRateView.hostFragment = fragment
                            deliveryRateView.stateHolder = clickCallback
                            deliveryRateView.deliveryPriceView = v
                            deliveryRateView.tradeType = isSetDeliveryViewInterval
                            FutureMarkPriceLiveData.get().observe(fragment, deliveryRateView.dataObserver)
                        }
                        deliveryRateView.futureMarketPair = pair
                        pair?.symbol?.let { symbol ->
                            deliveryRateView.symbolName = symbol
                        }
                        // Hidden again because deliveryPriceView may have just been set to the
                        // passed TextView.
                        deliveryRateView.deliveryPriceView?.visibility = View.GONE

                        // An empty contract type is treated as perpetual
                        val isPerpetual = "PERPETUAL".equals(deliveryRateView.futureMarketPair?.contractType, ignoreCase = true) ||
                            deliveryRateView.futureMarketPair?.contractType?.isEmpty() == true
                        // A null contract type, or no pair, fails both checks and takes the
                        // delivery branch, where the let on futureMarketPair then does nothing.
                        if (isPerpetual) {
                            deliveryRateView.contractType = isSetDeliveryViewInterval
                            deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.contentFund?.visibility = View.VISIBLE
                            deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.contentCycleTime?.visibility = View.GONE
                            deliveryRateView.startFundingCountdown()
                        } else {
                            deliveryRateView.contractType = 2
                            deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.contentFund?.visibility = View.GONE
                            deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.contentCycleTime?.visibility = View.VISIBLE
                            deliveryRateView.futureMarketPair?.let { marketPair ->
                                val deliveryDate = marketPair.deliveryDate
                                deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.let { viewBinding ->
                                    val timeText = viewBinding.fundRateTips
                                    val onLastHour = IndicatorActionInvoker(deliveryRateView, 5)
                                    val onDelivered = ActionDispatcher(deliveryRateView, 0)
                                    // Milliseconds until delivery; a date already passed calls
                                    // onDelivered at once and shows no countdown.
                                    val remaining = deliveryDate - System.currentTimeMillis()
                                    if (remaining < 0L) {
                                        onDelivered.invoke()
                                    } else {
                                        val remainingSeconds = (remaining / 1000).toInt()
                                        val remainingHours = (remaining / 3600000).toInt()
                                        // Hours are rounded up before days: 50 h 30 min is 50
                                        // whole hours, ceil(50.5) gives 51 hours, and 51 / 24 =
                                        // 2.125 rounds up to 3 days.
                                        if (remainingHours >= 24) {
                                            timeText.text = "${ceil(ceil(remaining / 3.6E6).toInt() / 24.0).toInt()}${ViewExt.getString(R.string.day)}"
                                        } else if (remainingHours >= 2) {
                                            // From 2 up to 24 whole hours the hour count is
                                            // rounded up, so 5 h 10 min shows 6.
                                            timeText.text = "${ceil(remaining / 3.6E6).toInt()}${ViewExt.getString(R.string.hour)}"
                                        } else if (remainingHours >= 0 && remainingHours < 3) {
                                            // Less than two hours left: tick every second
                                            val secondsLeft = Ref.IntRef()
                                            secondsLeft.element = remainingSeconds
                                            val overOneHour = Ref.BooleanRef()
                                            // For example, 1 h 20 min is 4800 s and sets the flag,
                                            // while 45 min is 2700 s and leaves it false. These
                                            // Ref holders are handed to the task so every tick
                                            // works on the same values.
                                            if (secondsLeft.element >= 3600) {
                                                overOneHour.element = true
                                            }
                                            if (countdownHelper.timer == null) {
                                                countdownHelper.timer = Timer()
                                            }
                                            val startTime = Ref.LongRef()
                                            // elapsedRealtime is a monotonic clock, unaffected by
                                            // changes to the wall clock.
                                            startTime.element = SystemClock.elapsedRealtime()
                                            // No delay and a 1000 ms period, so the first tick
                                            // runs at once on the Timer's own thread.
                                            countdownHelper.timer?.schedule(
                                                CountdownTimerTask(overOneHour, secondsLeft, onLastHour, startTime, timeText, countdownHelper, onDelivered),
                                                0L,
                                                1000L
                                            )
                                        } else if (remainingHours < 0) {
                                            timeText.text = ViewExt.getString(FinanceR.string.delivery_in_delivery)
                                            onDelivered.invoke()
                                        }
                                        // With under one whole hour left, onLastHour runs here
                                        // right away as well as being passed to the task.
                                        if (remainingHours == 0) {
                                            onLastHour.invoke()
                                        }
                                    }
                                }
                            }
                        }

                        deliveryRateView.itemFundingRateAndDeliveryTimeBinding?.let { viewBinding ->
                            val faqTipsText = viewBinding.deliveryTimeTitle
                            // Only tradeType 1 or 2 sets a dialog type; with the 1 stored at first
                            // setup this gives 3002.
                            when (deliveryRateView.tradeType) {
                                1 -> faqTipsText.dialogConfirmType = 3002
                                2 -> faqTipsText.dialogConfirmType = 3001
                            }
                        }
                        // The refresh action is registered with the fragment's lifecycle on every
                        // call, not only at first setup.
                        LifecycleObservers.observe(fragment, fundingRateHelper, deliveryRateView.refreshAction)
                    }
                }
            }

            else -> {
                val cancelTimer = p1 as Boolean?
                if (cancelTimer == null) {
                    // On null only the failed flag of the fetched block changes; the layouts keep
                    // their visibility.
                    DataCentral.getBlock(FuturePositionModeDataBlock::class.java, true)?.failed = false
                } else if (cancelTimer) {
                    owner.binding?.hedgeModeOpenLayout?.visibility = View.VISIBLE
                    owner.binding?.crossLayout?.visibility = View.GONE
                    owner.binding?.leverageLayout?.visibility = View.GONE
                    // A missing mode value counts as 1. Only 2 selects the close text: mode 2
                    // selects hedgeModeCloseText and deselects the open text, and any other value
                    // does the reverse.
                    val currentIndex: Int = owner.getTradeState()?.modeData?.value ?: 1
                    val isHedgeModeOpen: Boolean = currentIndex == 2
                    owner.binding?.hedgeModeOpenText?.isSelected = !isHedgeModeOpen
                    owner.binding?.hedgeModeCloseText?.isSelected = isHedgeModeOpen
                } else {
                    owner.binding?.hedgeModeOpenLayout?.visibility = View.GONE
                    owner.binding?.crossLayout?.visibility = View.VISIBLE
                    owner.binding?.leverageLayout?.visibility = View.VISIBLE
                }
            }
        }
    }
}
