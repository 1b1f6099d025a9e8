/*
 * Runs one of five branches on a single untyped argument, casting the three captured values to
 * whatever that branch expects. The branches build lazy-list items for type options, fill event
 * parameters, apply a pair filter to order history, forward to an attestation use case, or react
 * to a boolean result by closing market selection. Every branch except the attestation one returns
 * Unit. If a capture or the argument has the wrong type for the chosen id, the call fails with
 * ClassCastException.
 */
package com.landaza.grid.perp.trade.kline

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.z1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.landaza.base.track.EventParams
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.android.verify.domain.VerifyResult
import java.util.Locale

// Several single-argument callbacks sharing one class; lambdaId selects which one runs.
class KlineActionHandler(
    @JvmField val firstCapture: Any?,
    @JvmField val lambdaId: Int,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?
) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 3 each pick their own branch; every other id, including negatives, falls to the
     * final one.
     */
    override fun invoke(p1: Any?): Any? {
        when (lambdaId) {
        0 -> {
            val baseCategories = firstCapture as List<*>
            val viewModel = secondCapture as TypeOptionItem
            @Suppress("UNCHECKED_CAST")
            val onSettingsClick = thirdCapture as Function1<TypeOptionItem, Unit>
            val scope = p1 as LazyListScope
            val keySelector = z1_2(14)
            // The count and both index lambdas are built from the same baseCategories list, so
            // index i refers to the same element in each.
            scope.a(
                count = baseCategories.size,
                key = TypeNameLookup(keySelector, baseCategories) as (Int) -> Any,
                contentType = NullItemLookup(baseCategories) as (Int) -> Any?,
                itemContent = ComposableLambdaImpl(
                    802480018,
                    TypeOptionItemContent(
                        baseCategories,
                        viewModel,
                        onSettingsClick,
                    ),
                    true,
                ),
            )
            return Unit
        }
        1 -> {
            val entryPoint = firstCapture as String
            val symbol = secondCapture as String?
            val marketKind = thirdCapture as AlertMarketKind?
            val bundleParams = p1 as EventParams
            // entry_point is stored as given; symbol and market_type below are derived from the
            // optional symbol and kind.
            bundleParams.putString("entry_point", entryPoint)
            // For symbol "ABC" and a kind named SPOT this gives "ABC-SPOT"; a null or empty symbol
            // or a null kind gives "", even though market_type can still be "spot".
            bundleParams.putString(
                "symbol",
                if (symbol.isNullOrEmpty() || marketKind == null) "" else "$symbol-${marketKind.name}",
            )
            // Locale.ROOT keeps lowercasing independent of the device locale, such as the Turkish
            // dotless i.
            bundleParams.putString("market_type", marketKind?.name?.lowercase(Locale.ROOT).orEmpty())
            return Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val pairsList = firstCapture as ArrayList<SymbolFilterBean>
            val selectFragment = secondCapture as OrderHistoryFragment
            val pairSelectText = thirdCapture as String
            val category = p1 as String
            // A bean matches when "first/second" equals the chosen label ignoring case, so
            // "btc/usdt" selects the first bean with first "BTC" and second "USDT".
            val foundItem = pairsList.find { bean ->
                "${bean.first}/${bean.second}".equals(category, ignoreCase = true)
            }
            selectFragment.orderViewModel().setSortOrder(
                order = if (category == pairSelectText) {
                    Filter.FilterBuilder.AllPairs
                } else {
                    Filter.FilterBuilder.AssetPairFilter(
                        baseAsset = foundItem?.first ?: "",
                        quoteAsset = foundItem?.second ?: "",
                    )
                },
            )
            // The filter is set before paging restarts, and only then are the orders and layout
            // refreshed (as the side picker, b_2 kind 13).
            selectFragment.orderViewModel().resetPage()
            selectFragment.reloadOrders()
            // When refreshLayout is null, only the reload above runs.
            selectFragment.refreshLayout?.autoRefresh()
            return Unit
        }
        // Unlike the other branches, this one returns whatever the use case call returns.
        3 -> {
            @Suppress("UNCHECKED_CAST")
            return ResolveAttestationIdUseCase.e(
                firstCapture as ResolveAttestationIdUseCase,
                secondCapture as WCRequest,
                thirdCapture as Function1<VerifyResult?, Unit>,
                p1 as VerifyResult,
            )
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val onCloseMarketSelection = firstCapture as (() -> Unit)
            @Suppress("UNCHECKED_CAST")
            val kchartBirthObtained = secondCapture as MutableLiveData<Boolean>
            val owner = thirdCapture as FragmentActivity
            val result = p1 as Boolean
            // A false result does nothing and leaves the observers attached.
            if (result) {
                onCloseMarketSelection()
                // The value is reset before the observers are removed, so the owner's active
                // observers still receive false.
                kchartBirthObtained.value = false
                kchartBirthObtained.removeObservers(owner)
            }
            return Unit
        }
        }
    }
}
