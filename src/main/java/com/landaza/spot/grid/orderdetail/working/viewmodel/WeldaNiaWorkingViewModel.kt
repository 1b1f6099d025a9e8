/*
 * Builds the item list for a running grid's detail screen. setDetailViewModel zips the detail
 * stream of an OpenGridViewModel with orderItemsLiveData. For each pair it refills the shared
 * items list with a total row, a last-price row, three label or text rows and then the order
 * items, and detailLiveData exposes that list. totalItem and lastPriceItem are the same objects on
 * every pass, changed in place, and buyCount and sellCount are read at build time. The companion
 * turns price strings into numbered rows whose percent change is measured against basePrice.
 */
package com.landaza.spot.grid.orderdetail.working.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import com.landaza.base.ext.getFormattedString
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.spot.R
import com.landaza.util.model.BaseViewModel
import app.core2.AppStyle
import app.format.NumberFormatter
import app.grid.callbacks.OpenGridViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.zip
import bidi.LocaleTranslator
import app.model.ItemDetails
import app.model.ItemLabels
import app.model.ItemTexts
import app.model.LabelPair

class WeldaNiaWorkingViewModel : BaseViewModel() {
    @JvmField val labelLiveData = MutableLiveData<String>()
    /**
     * This one list is cleared, refilled and emitted on every zipped pair, so observers always get
     * the same object back.
     */
    val items = ArrayList<Any>()
    @JvmField val orderItemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Null until setDetailViewModel runs; each call replaces it with a new LiveData, so observers
     * of an earlier instance get nothing more.
     */
    var detailLiveData: LiveData<*>? = null

    fun setDetailViewModel(weldaNiaOrderDetailViewModel: OpenGridViewModel) {
        val orderFlow = orderItemsLiveData.asFlow()
        var subtitleBase = ""
        var lastSubtitle: String? = null
        // A detail not loaded yet (null) is skipped. zip pairs each detail emission with the next
        // order-items emission, so a new value from
        // one side waits until the other side also emits. The item list is rebuilt from scratch
        // for each pair.
        detailLiveData = weldaNiaOrderDetailViewModel.detailLiveData.asFlow().filterNotNull()
            .zip(orderFlow) { detail, orderItems ->
                items.clear()
                // Only a subtitle a load wrote (not the one composed here last time) becomes the base.
                if (totalItem.subtitle != lastSubtitle) subtitleBase = totalItem.subtitle
                // If the base is "Total" and gridId prints as 42, the text is "Total 42".
                val total = "$subtitleBase ${detail.gridId}"
                // Right-to-left locales get the text wrapped
                totalItem.subtitle =
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) LocaleTranslator.getInstance().wrap(total) else total
                lastSubtitle = totalItem.subtitle
                items.add(totalItem)

                lastPriceItem.title =
                    getStringOrEmpty(R.string.spot_grid_detail_last_price)
                // The balance is read once per pass and not observed, so a change shows only on
                // the next zipped pair; "0.00" stands in while no value is set.
                lastPriceItem.subtitle = weldaNiaOrderDetailViewModel.balanceLiveData.value?.second ?: "0.00"
                items.add(lastPriceItem)

                items.add(LabelPair().apply {
                    title = getStringOrEmpty(R.string.spot_grid_working_current_balance)
                    subtitle = detail.endTime
                })

                items.add(ItemTexts().apply {
                    title = getStringOrEmpty(R.string.spot_grid_working_reserved_fees)
                    summary = detail.status
                    footer = getFormattedString(R.string.spot_grid_working_reserved_fees_hint, detail.remark, detail.gridId)
                })

                items.add(ItemLabels().apply {
                    // With buyCount 3 and sellCount 5 this gives the localized buy word with (3),
                    // a slash, then the sell word with (5).
                    primaryText = "${getStringOrEmpty(R.string.spot_orders_buy)} ($buyCount)/" +
                            "${getStringOrEmpty(R.string.spot_orders_sell)} ($sellCount)"

                    secondaryText = getStringOrEmpty(R.string.spot_grid_working_fill_percent)
                    tertiaryText = getStringOrEmpty(R.string.spot_grid_working_percent_hint)
                })

                // Order items follow the fixed header rows, in the order they were emitted.
                items.addAll(orderItems)

                items
            }.asLiveData()
    }

    var basePrice: String? = null
    val gridItems = ArrayList<Any>()
    val auxItems = ArrayList<Any>()
    val lastPriceItem = LabelPair()
    @JvmField val totalItem = LabelPair()

    @JvmField var buyCount: Int = 0
    @JvmField var sellCount: Int = 0

    val precisionConfig = AppStyle()

    companion object {
        // Appends to items and never clears it; rows are numbered from 1 in list order and all
        // share model.precisionConfig and the same enabled flag.
        fun buildItems(model: WeldaNiaWorkingViewModel, items: ArrayList<Any>, list: List<String>, isEnable: Boolean) {
            var index = 1
            for (p in list) {
                items.add(
                    ItemDetails().apply {
                        info = model.precisionConfig
                        primaryText = index.toString()
                        secondaryText = p
                        enabled = isEnable
                        tertiaryText = formatPercentChange(p, model.basePrice)
                    }
                )
                index += 1
            }
        }

        // Computes price / basePrice, cut to 4 decimals rounding down, minus 1, and formats that
        // through NumberFormatter.formatPercent. A null base, an unparsable number or a zero base
        // (divide throws) gives an empty string. Example: price "105" over base "100" is 1.0500,
        // so 0.0500 is formatted.
        fun formatPercentChange(price: String, basePrice: String?): String {
            val percent = runCatching {
                basePrice
                    ?.let { BigDecimal(price).divide(it.toBigDecimal(), 4, RoundingMode.DOWN).subtract(1.toBigDecimal()) }
                    ?.let { NumberFormatter.formatPercent(it.toDouble()) }
            }.getOrNull() ?: ""
            // Right-to-left locales get the text wrapped
            return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) LocaleTranslator.getInstance().wrap(percent) else percent
        }
    }
}
