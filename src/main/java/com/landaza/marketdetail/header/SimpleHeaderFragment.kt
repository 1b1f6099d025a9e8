/*
 * Binds header data streams to the header's text views for as long as the fragment's view exists.
 * Each binding combines a HeaderViewModel flow with a text view that is delivered as a flow. Most
 * bindings also combine detailViewModel.formattedLiveData, whose Boolean decides whether real text
 * or the placeholder is shown. Subclasses supply the view models, the layout and the two suspend
 * formatters. bindLiveData runs once the view exists and starts bindVolumeAndOpenInterest from
 * inside its own coroutine; both can be overridden, and trend colours come from a shared style
 * source.
 */
package com.landaza.marketdetail.header

import android.graphics.Color
import android.os.Bundle
import android.text.BidiFormatter
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.runtime.r3_2
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import com.landaza.base.component.FragmentComponent
import com.landaza.common.R
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.marketdetail.header.model.Tend
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import app.format.FormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.core2.AppStyle
import style.AppStyleStore

abstract class SimpleHeaderFragment<D : r3_2, VM : BaseViewModel>(
    @LayoutRes layoutId: Int
) : FragmentComponent<D, VM>(layoutId), MarketDetailHeaderTextViews {

    abstract val detailViewModel: CountdownViewModel

    abstract fun headerViewModel(): HeaderViewModel

    /**
     * Both formatters are called inside combine blocks on the main dispatcher with a plain number
     * string or null, and a null result makes the view show the placeholder.
     */
    abstract suspend fun formatValue(data: String?): CharSequence?

    abstract suspend fun formatAmount(volume: String?): CharSequence?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that viewLifecycleOwner is available; the collection is tied to the
        // view lifecycle, so it is cancelled when the view is destroyed and started again on the
        // next onViewCreated.
        bindLiveData()
    }

    open fun bindLiveData() {
        val placeholder: String = getString(R.string.placeholder)
        val headerFlows: HeaderViewModel = headerViewModel()
        // Fails fast when the fragment is not attached.
        requireContext()
        // Every launchIn(this) below starts a child of this coroutine, so all bindings, including
        // those started in bindVolumeAndOpenInterest, are cancelled together with the view
        // lifecycle scope. Because combine waits for a first value from every source, a view keeps
        // its layout text until the header data, its view flow and formattedLiveData have all
        // emitted.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.flow.combine(
                flow = headerFlows.observeHeaderItems(),
                flow2 = highTextView.asFlow()
            ) { data, view ->
                data to view
            }.combine(detailViewModel.formattedLiveData.asFlow()) { (data, view), withPrice ->
                if (data != null && withPrice) {
                    // BidiFormatter wraps the percentage so that it keeps its own direction inside
                    // right-to-left text, and the colour follows the trend; for example, Tend.Down
                    // gives trendColors.decreasingColor.
                    view.text =
                        BidiFormatter.getInstance().unicodeWrap(data.percentage)
                    view.setTextColor(getTrendColor(data.tend))
                } else {
                    // Covers both missing header data and withPrice being false.
                    view.text = placeholder
                }
                view
            }.launchIn(this)
            kotlinx.coroutines.flow.combine(
                flow = headerFlows.observeTurnover(),
                flow2 = changeTextView.asFlow()
            ) { data, view ->
                data to view
            }.combine(detailViewModel.formattedLiveData.asFlow()) { (data, view), withPrice ->
                view.text = if (!withPrice) {
                    placeholder
                } else {
                    // A non-null value is first turned into a plain number string; null data, or a
                    // null result from formatValue, falls back to the placeholder.
                    formatValue(data?.let { FormatUtils.toPlainNumberString(it) }) ?: placeholder
                }
            }.launchIn(this)
            kotlinx.coroutines.flow.combine(
                flow = headerFlows.observeHigh(),
                flow2 = lowTextView.asFlow()
            ) { data, view ->
                data to view
            }.combine(detailViewModel.formattedLiveData.asFlow()) { (data, view), withPrice ->
                view.text = if (!withPrice) {
                    placeholder
                } else {
                    // Same path as the turnover binding, but through formatAmount.
                    formatAmount(data?.let { FormatUtils.toPlainNumberString(it) }) ?: placeholder
                }
            }.launchIn(this)
            bindVolumeAndOpenInterest(this, placeholder)
        }
    }

    open fun bindVolumeAndOpenInterest(scope: CoroutineScope, defaultText: String) {
        val headerFlows: HeaderViewModel = headerViewModel()
        combine(
            flow = headerFlows.observeChange(),
            flow2 = priceTextView.asFlow()
        ) { data, view ->
            data to view
        }.combine(detailViewModel.formattedLiveData.asFlow()) { (data, view), withPrice ->
            view.text = if (withPrice) (data ?: defaultText) else defaultText
        }
            .launchIn(scope)
        combine(
            flow = headerFlows.observeSubtitle(),
            flow2 = volumeTextView.asFlow()
        ) { data, view ->
            data to view
        }.combine(detailViewModel.formattedLiveData.asFlow()) { (data, view), withPrice ->
            view.text = if (withPrice) (data ?: defaultText) else defaultText
        }
            .launchIn(scope)
        // Unlike the other bindings, this one and the next do not wait for formattedLiveData, so
        // the 24h volume label is shown whatever withPrice is; null data puts the default text
        // inside the parentheses.
        combine(
            flow = headerFlows.observePrice(),
            flow2 = unitTextView.asFlow()
        ) { data, view ->
            view.text = (resources.getString(R.string.market_detail_24h_vol_base) + " (" + (data ?: defaultText) + ")")
        }
            .launchIn(scope)
        combine(
            flow = headerFlows.observeVolume(),
            flow2 = turnoverTextView.asFlow()
        ) { data, view ->
            view.text = (resources.getString(R.string.market_detail_24h_vol_base) + " (" + (data ?: defaultText) + ")")
        }
            .launchIn(scope)
        combine(
            flow = headerFlows.observeLabel(),
            flow2 = labelTextView.asFlow()
        ) { data, view ->
            data to view
        }.combine(detailViewModel.formattedLiveData.asFlow()) { (data, view), withPrice ->
            view.text = if (withPrice) (data ?: defaultText) else defaultText
        }
            .launchIn(scope)
    }

    @ColorInt
    fun getTrendColor(tend: Tend): Int {
        // Without an attached context the colour falls back to black, because the flat colour
        // needs a context to resolve.
        val ctx = context ?: return Color.BLACK
        return when (tend) {
            Tend.Rise -> trendColors.increasingColor
            Tend.Down -> trendColors.decreasingColor
            Tend.Flat -> ctx.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText)
        }
    }

    companion object {
        // Creates the shared style source on first use; falls back to defaults when it has no value yet.
        val trendColors: AppStyle
            get() {
                val application = ApplicationHolder.application
                if (AppStyleStore.styleSource == null) {
                    AppStyleStore.styleSource = x_2.b(application)
                }
                return AppStyleStore.styleSource!!.value ?: AppStyle()
            }
    }
}
