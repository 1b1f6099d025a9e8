/*
 * Adapts many unrelated callbacks into one function type. Each instance binds a target and an
 * integer kind, and invoke casts the target and the argument to the types that kind expects. It
 * then updates views, logs, forwards errors or builds serial descriptors. Because one class serves
 * all cases, the caller must pair each kind with matching target and argument types. The kind is
 * fixed at construction, and invoke keeps no other state.
 */
package jx

import app.trade3.MarketTradeState
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.finance.trade.BaseTradeFragment
import com.landaza.finance.widgets.PercentSelectedView
import com.landaza.finance.widgets.TwapSelectTimeView
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.futures.common.preference.FuturePreferenceNotificationActivity
import com.landaza.launcher.base.activity.DispatchRouterActivity
import com.landaza.marketdetail.trade.DetailTradeFragment
import com.landaza.spot.classic.base.BaseFilterDialogFragment
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.filter.FilterDialogFragment
import com.landaza.spot.classic.trade.exchange.SaqCallback
import com.landaza.util.AppConfig
import app.format.NumberParser
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import app.log.Logger
import l30.Request
import lifecycle.callbacks.LifecycleBoundCallback
import app.callbacks5.FastActionGroupDataBlock
import kotlinx.serialization.KSerializer
import va0.g_2
import error.ErrorReporter
import w2.AlertCreatedEvent
import app.order.dialog.SymbolFilterHolder
import response.ResponseWrapper
import app.response.IndexResponse
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import orders.viewmodel.PagedViewModel
import y3.ValueSink
import za0.k2_2
import app.kline4.KlineViewModel

/**
 * Function that runs one of several callbacks on [target], chosen by [kind].
 */
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The casts depend on kind. A target or argument of another type throws ClassCastException.
     * Kinds 12 and 19 return a Boolean, the fallback returns the callee's result, and all others
     * return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 20 each have their own branch. Any other kind, 21 included, falls to the
        // K-line parser in the last branch.
        when (kind) {
            0 -> {
                // The error is reported with the fragment as context, and nothing is caught here.
                ErrorReporter.report(target as BaseAppFragment, arg as Throwable)
                return Unit
            }
            1 -> {
                val fragment = target as BaseTradeFragment
                val error = arg as Throwable
                val tag = fragment.logTag
                // Outside debug builds the error is dropped. A null message is logged as an empty
                // string.
                if (AppConfig.isDebug) {
                    b1_2.c(tag, error.message ?: "")
                }
                return Unit
            }
            2 -> {
                (arg as ValueSink).put(0, (target as Request.Param).value)
                return Unit
            }
            3 -> {
                val callback = target as LifecycleBoundCallback<*>
                val error = arg as Throwable
                // An error that arrives while the callback's lifecycle is inactive is dropped, not
                // queued.
                if (callback.lifecycleState.active) {
                    callback.onError(error)
                }
                return Unit
            }
            4 -> {
                val callback = target as SaqCallback
                val error = arg as Throwable
                if (callback.lifecycleState.active) {
                    callback.onError(error)
                }
                (callback.ownerRef.get() as com.landaza.util.model.MvpView?)?.hideLoading()
                return Unit
            }
            5 -> {
                val response = arg as ResponseWrapper<*>
                // A null result is logged as "[]", but the wrapper itself must not be null.
                val list = response.result as List<*>?
                val text = list?.toString() ?: "[]"
                Logger.info("PortfolioRepositoryImpl", "/bapi/asset/v1/private/asset-service/portfolio/get:" + text)
                return Unit
            }
            6 -> {
                val fragment = target as DetailTradeFragment
                val list = arg as ArrayList<*>?
                if (list != null && fragment.adapter != null && list.size >= 15) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        val items = adapter.items
                        items.clear()
                        @Suppress("UNCHECKED_CAST")
                        items.addAll(list as Collection<MarketTradeState>)
                        fragment.tradeHistoryLayout?.setAdapter(fragment.adapter)
                    }
                }
                return Unit
            }
            7 -> {
                val activity = target as FuturePreferenceNotificationActivity
                val config = activity.getViewModel().uiState.value
                if (config != null) {
                    // switch2 is the TP/SL switch, switch1 the funding-fee one, textView2 the
                    // threshold percent and textView1 the edit-trigger row (the layout's ids).
                    activity.binding?.switch2?.setChecked(config.enableTpSlTrigger ?: false)
                    activity.binding?.switch1?.setChecked(config.fundingFeeTrigger?.isEnable ?: false)
                    // Worked number: a threshold of "0.0125" times 100 is 1.2500, which is
                    // stripped to 1.25 and shown as "1.25%". A missing or unparsable threshold
                    // shows "0%", because zero is built with scale 0 instead of being stripped.
                    val threshold = config.fundingFeeTrigger?.threshold?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val percent = threshold.multiply(BigDecimal.valueOf(100L))
                    activity.binding?.textView2?.setText(
                        (if (percent.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else percent.stripTrailingZeros())
                            .toPlainString() + "%"
                    )
                    // The edit-trigger row appears only while the funding-fee trigger is enabled.
                    // A null trigger hides it.
                    if (config.fundingFeeTrigger?.isEnable ?: false) {
                        activity.binding?.textView1?.setVisibility(View.VISIBLE)
                    } else {
                        activity.binding?.textView1?.setVisibility(View.GONE)
                    }
                }
                return Unit
            }
            8 -> {
                // The fast-action groups answer: the block holds its features' groups (null when
                // the answer has none), as FastActionGroupDataBlock.refresh sets them.
                val block = target as FastActionGroupDataBlock
                val response = arg as ResponseWrapper<*>
                block.setValue((response.result as IndexResponse?)?.features?.more)
                return Unit
            }
            9 -> {
                val holder = target as g_2
                val builder = arg as ClassSerialDescriptorBuilder
                // One element is added per map entry, in the map's iteration order, with the key
                // as the element name and the value's descriptor. A key that is not a String
                // throws ClassCastException.
                for (entry in holder.e.entries) {
                    builder.element(entry.key as String, entry.value.descriptor)
                }
                return Unit
            }
            10 -> {
                val percentView = target as PercentSelectedView
                val clicked = arg as View
                val lower = percentView.percent75Text
                val upper = percentView.bg75View
                // When the 75% text and background are already selected, the selection is cleared
                // (if the user may cancel). Either way, the click is tracked under "amt_75".
                if (lower != null && lower.isSelected && upper != null && upper.isSelected) {
                    percentView.applySelectionIfEnabled()
                } else {
                    PercentSelectedView.updateBackgrounds(percentView, 8)
                    PercentSelectedView.updateSelectedStates(percentView, 11)
                }
                PercentSelectedView.trackOrderForm(clicked, "amt_75", percentView.screenUrlProvider.invoke())
                return Unit
            }
            11 -> {
                (target as TwapSelectTimeView).updateSelectedTime(
                    arg as Long,
                    TwapSelectTimeView.TimeSelectSource.WHEEL
                )
                return Unit
            }
            12 -> {
                val ref = target as Ref.ObjectRef<*>
                val key = arg as String
                val element = ref.element
                // Returns true when the bundle is null or lacks the key, and false only when a
                // non-null bundle contains it.
                return !(element != null && (element as Bundle).containsKey(key))
            }
            13 -> {
                val holder = target as SymbolFilterHolder
                val value = arg as String
                // The type list's pick: the holder keeps the picked type in selectedSymbol.
                holder.selectedSymbol = value
                // The type text is formatted with the second flag set to false. The listener, if
                // any, is told after the holder's fields have changed.
                holder.typeText.setText(holder.typeFormatter.format(value, false))
                holder.listener?.onTypeChanged(value)
                return Unit
            }
            14 -> {
                (target as DispatchRouterActivity).finish()
                return Unit
            }
            15 -> {
                val fragment = target as BaseFilterDialogFragment
                val type = arg as Filter.Type
                // A type not in typeOptions gives index -1, getOrNull returns null, and no view
                // changes.
                val selected = fragment.typeViews.getOrNull(fragment.typeOptions.indexOf(type))
                if (selected != null) {
                    // Every non-null type view is restyled, and only the one matching the picked
                    // type gets the selected style.
                    for (view in fragment.typeViews.filterNotNull()) {
                        FilterDialogFragment.applySelectedStyle(view, view == selected)
                    }
                }
                return Unit
            }
            16 -> {
                (target as BaseOrderListFragment<*, *, *, *>).getListViewModel().refresh()
                return Unit
            }
            17 -> {
                val layout = target as BaseOrderBookLayout
                val view = arg as TextView
                val text = view.text.toString()
                // The match is by exact string, so "100.0" does not match a latest price of "100".
                // The double comes from NumberParser applied to the same text.
                val matchesLatest = text == layout.latestPrice
                layout.orderBookListener?.onDepthItemClick(
                    false,
                    DepthItem(matchesLatest, text, priceD = NumberParser.parseDouble(text))
                )
                return Unit
            }
            18 -> {
                val holder = target as PagedViewModel<Any?, *, *>
                val list = arg as List<*>?
                synchronized(holder) {
                    holder.items = list
                }
                return Unit
            }
            // Returns true when the event's keys do not contain the argument.
            19 -> return !(target as AlertCreatedEvent).getKeys().contains(arg as String)
            20 -> {
                val triple = target as k2_2
                val builder = arg as ClassSerialDescriptorBuilder
                // The elements are always added in this order: first, second, third, taken from
                // the target's a, b and c descriptors.
                builder.element("first", triple.a.descriptor)
                builder.element("second", triple.b.descriptor)
                builder.element("third", triple.c.descriptor)
                return Unit
            }
            // The K-line answer (LoadPricesAction maps it with kind 21): its candles.
            else -> return (target as KlineViewModel).parseKlines(arg as String)
        }
    }
}
