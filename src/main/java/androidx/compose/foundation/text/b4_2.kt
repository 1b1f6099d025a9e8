/*
 * Routes many unrelated single-argument callbacks through one Function1 class. The primary
 * constructor stores a case number and two captured objects, and invoke switches on that number.
 * Each branch casts target, capturedRef and p1 to the types that case expects, then runs its
 * action. Most branches return Unit, but a few return the value of their last call: 21, 18, 14 and
 * 13. Case 0 forwards to the private overload, which rebuilds a text link's style from its
 * interaction bits. A case number paired with the wrong captured types fails at the first cast.
 */
package androidx.compose.foundation.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.animation.core.d1_2
import androidx.compose.animation.core.f2_2
import androidx.compose.animation.g
import androidx.compose.animation.q
import androidx.compose.foundation.layout.q0_2
import androidx.compose.runtime.n1_2
import androidx.compose.ui.text.b_2
import androidx.compose.ui.text.g_2
import androidx.core.view.children

import app.wallet.UserAssetV3Response
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.animateArrowDown
import com.landaza.common.R
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.trade.TimeInForceOption
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.finance.widgets.CustomPercentSelectedView
import com.landaza.finance.widgets.NavigationTipsTextView
import com.landaza.finance.widgets.PercentItem
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog
import com.landaza.futures.common.dialog.FuturesPriceAmendDialogFragment
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.widget.PercentEditText2
import com.landaza.futures.features.twap.UmHistoryTwapOrderFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.grid.perp.share.PerpGridShareOptions
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.pricealert.AlertItemUi
import com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment
import com.landaza.util.model.BaseViewModel
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries

import app.actions.ActionDispatcher
import app.ui.binding.LimitOrderTriggerBinding
import app.ui.binding.PriceAmendBinding
import app.ui.binding.TpslSettingsBinding
import app.trade.view.HedgeModeTradePanel
import app.trade.view.OneWayPlaceOrderPanel
import app.settings2.StorageManager

import io.ktor.utils.io.ByteChannel
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import response.ResponseWrapper
import app.futures.asset.PmAssetViewModel
import app.cash.sqldelight.db.SqlPreparedStatement
import favorite.FavoriteViewModel
import app.binding.ListItemTagBinding

/** Shared callback whose behaviour is chosen by [caseIndex]; [target] and [capturedRef] are the captured values. */
class b4_2(@JvmField val caseIndex: Int, @JvmField val target: Any?, @JvmField val capturedRef: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the case-0 instance: the range becomes target and the state holder becomes
     * capturedRef, while scope is not stored.
     */
    constructor(scope: TextLinkScope, range: b_2.c<*>, stateObserver: q2_2) : this(0, range, stateObserver)

    override fun invoke(p1: Any?): Any? {
        // Every number that is not listed, including 25 and above and any negative value, falls
        // through to the else branch.
        return when (caseIndex) {
            // Runs the navigation click listener first and only then dismisses the sheet that
            // hosts the tips view.
            24 -> {
                (target as NavigationTipsTextView).navigationBtnClickListener.invoke()
                (capturedRef as BaseSwipeBottomSheetDialogFragment).dismiss()
                Unit
            }

            23 -> {
                (target as PercentEditText2).selectPercent(p1 as Double)
                val group = capturedRef as CustomPercentSelectedView
                // Only PercentItem children are visited, and only the one whose percent equals the
                // chosen value is marked selected, so a new pick clears the old one; choosing 0.5
                // selects the 0.5 item and deselects a 0.25 item.
                group.children.filterIsInstance<PercentItem>().forEach { percentItem ->
                    percentItem.setSelectedState(percentItem.percent == p1 as Double)
                }
                Unit
            }

            22 -> {
                val storageManager = target as StorageManager
                val pullToExpandState = capturedRef as n1_2<Boolean>
                val expanded = p1 as Boolean
                // The Compose state is set first, and the same boolean is also written to the
                // key-value store under the fixed key.
                pullToExpandState.value = expanded
                storageManager.kvStore.putBoolean("perpPerpGridPullToExpand", expanded)
                Unit
            }

            21 -> {
                val type = target as KLineTypeControllerView.FontController.FontType
                val fontController = (capturedRef as KLineTypeControllerView).fontController
                // The when is the value of this branch, so this case returns the cache for the
                // given font type, not Unit.
                when (type) {
                    KLineTypeControllerView.FontController.FontType.Normal -> fontController.regularFontCache
                    KLineTypeControllerView.FontController.FontType.Medium -> fontController.mediumFontCache
                }
            }

            20 -> {
                val byteChannel = target as ByteChannel
                val byteChannel2 = capturedRef as ByteChannel

                // A null argument leaves both channels untouched; otherwise both channels are
                // cancelled with the same throwable.
                if (p1 != null) {
                    byteChannel.cancel(p1 as Throwable)
                    byteChannel2.cancel(p1 as Throwable)
                }
                Unit
            }

            19 -> {
                val function1 = target as Function1<Any?, Any?>?
                val function12 = capturedRef as Function1<Any?, Any?>
                // The first callback is optional and runs before the second, and both receive the
                // same argument.
                if (function1 != null) {
                    function1.invoke(p1)
                }
                function12.invoke(p1)
                Unit
            }

            18 -> {
                val transitionData = target as d1_2<*>
                val transitionSpec = capturedRef as f2_2<*>
                q(transitionData).b(g(transitionSpec, 2))
            }

            17 -> {
                val fragment = target as FuturesAdvanceTPSLView
                val function1 = capturedRef as Function1<Any?, Any?>
                // Flips between market and non-market order, then reports the isMarketOrder value
                // read after the flip, then refreshes the summary.
                fragment.setupOrderType(!fragment.isMarketOrder)
                function1.invoke(fragment.isMarketOrder)
                fragment.refreshSummary()
                Unit
            }

            16, 15 -> {
                // Takes the order type of the entry whose second equals p1. If nothing matches,
                // indexOfFirst gives -1 and takeIf turns that into index 0, so the first entry is
                // used, and an empty list throws here.
                val orderType = (target as ArrayList<Pair<FutureOrderType, *>>).let { list ->
                    list[list.indexOfFirst {
                        it.second == p1
                    }.takeIf {
                        it >= 0
                    } ?: 0].first
                }

                // Only LIMIT and LIMIT_POST_ONLY push a type name into the BBO field; other types
                // leave it as it is, and a null field is skipped.
                if (orderType == FutureOrderType.LIMIT) {
                    // Case 15 reads the hedge-mode panel and case 16 the one-way panel (what their
                    // order-type pickers pass); the two blocks below follow the same split.
                    val g = if (caseIndex == 15) {
                        (capturedRef as HedgeModeTradePanel).tradeComponent.getBboField()
                    } else {
                        (capturedRef as OneWayPlaceOrderPanel).tradeComponent.getBboField()
                    }
                    g?.setOrderType("LIMIT")
                }
                if (orderType == FutureOrderType.LIMIT_POST_ONLY) {
                    val g = if (caseIndex == 15) {
                        (capturedRef as HedgeModeTradePanel).tradeComponent.getBboField()
                    } else {
                        (capturedRef as OneWayPlaceOrderPanel).tradeComponent.getBboField()
                    }
                    g?.setOrderType("LIMIT_POST_ONLY")
                }

                // The panel is updated after the BBO field, using the same case split as the
                // blocks above.
                if (caseIndex == 15) {
                    (capturedRef as HedgeModeTradePanel).selectOrderType(orderType)
                    (capturedRef as HedgeModeTradePanel).refreshPriceOptions()
                } else {
                    (capturedRef as OneWayPlaceOrderPanel).applyOrderType(orderType)
                    (capturedRef as OneWayPlaceOrderPanel).updateLimitPriceVisibility()
                }
                Unit
            }

            // These two cases return whatever the delegated static call returns.
            14 -> MetaDataQueries.j(target as String, capturedRef as String, p1 as SqlPreparedStatement)
            13 -> RelayJsonRpcInteractor.x(target as Function1<Any?, Any?>, capturedRef as RelayJsonRpcInteractor, p1 as Throwable)
            12 -> {
                // With makes the fragment the receiver in scope, so onViewBind on the binding is
                // resolved with the fragment available.
                with(target as TradeToolBarFragment) { (capturedRef as ListItemTagBinding).onViewBind() }
                Unit
            }
            11 -> {
                // When the cast view model is null nothing is set. Otherwise the chosen pair's
                // symbol is used, and if p1 or its symbol is null, the kline view model's current
                // symbol is used instead.
                val viewModel = (target as TradeToolBarFragment).getViewModel() as FavoriteViewModel?
                if (viewModel != null) {
                    viewModel.toggleDelegate._symbolPairInput.setValue(
                        (p1 as BaseMarketPair?)?.getSymbolString()
                            ?: (capturedRef as KlineComponentViewModel).symbolData.getValue()
                    )
                }
                Unit
            }

            10 -> {
                val function1 = target as Function1<Any?, Any?>
                val listItemUi = capturedRef as AlertItemUi
                (p1 as Boolean)
                function1.invoke(listItemUi.alert)
                Unit
            }

            9 -> {
                // Only showLeverage takes the new value; the other options are kept.
                val options = capturedRef as PerpGridShareOptions
                (target as Function1<Any?, Any?>).invoke(PerpGridShareOptions(options.backgroundIndex, p1 as Boolean, options.showGrid, options.showAdvanced))
                Unit
            }

            8 -> {
                val component = target as UmTradePlaceOrderComponent
                val options = (capturedRef as List<TimeInForceOption>)
                // The new time in force is stored first and then matched against the option types.
                // When no option matches, both labels are set to the empty string.
                component.timeInForce = p1 as String
                val timeInForceOption = options.firstOrNull {
                    it.type == component.timeInForce
                }
                component.binding?.tifText?.text = timeInForceOption?.type ?: ""
                component.binding?.hiddenTifText?.text = timeInForceOption?.type ?: ""
                Unit
            }

            7 -> {
                val fragment = target as UmHistoryTwapOrderFragment
                val dialog = capturedRef as TradeSearchBottomListDialog
                val symbol = p1 as String?
                fragment.draftFilter.symbol = symbol ?: ""
                fragment.binding.tvSymbol.text = if (symbol == dialog.getString(R.string._all)) {
                    dialog.getString(R.string._all_symbol)
                } else {
                    symbol
                }
                // The filter is applied only after both the draft and the label have been updated.
                fragment.applyFilter()
                Unit
            }

            6 -> {
                val fragment = target as FuturePartialTpSlFragment
                // The base names the selector showTpModeSelector and the mode tpMode.
                val onSelected = q0_2(
                    5,
                    fragment,
                    capturedRef as TpslSettingsBinding
                )
                // The selector gets the current mode, and each pick is passed unchanged to the
                // case-5 q0_2 built over this fragment and binding.
                fragment.showTpModeSelector(fragment.tpMode) { onSelected.invoke(it) }
                Unit
            }

            5 -> {
                val fragment = target as FutureCloseProfitFragment
                val binding = capturedRef as LimitOrderTriggerBinding
                val unitView = binding.triggerPriceUnit
                // Does nothing when the fragment has no context, because getString and
                // childFragmentManager need an attached fragment.
                if (fragment.context != null) {
                    val titleItem = listOf(
                        fragment.getString(
                            R.string.future_input_unit_pnl,
                            fragment.getDefaultValueText()
                        ),
                        fragment.getString(R.string.future_input_unit_roi)
                    )
                    // Builds a picker of the two unit labels in list order and preselects
                    // inputType.index, so index 0 preselects the first label.
                    val dialog = BottomItemsSelectSheetDialog.BottomItemsSelectSheetDialogFactory.create(
                        ArrayList(titleItem),
                        fragment.getString(R.string.select_unit_title),
                        fragment.inputType.index,
                        onItemSelected = d_2(fragment, 19)::invoke
                    )
                    // The dismiss listener is attached before showDialog, so a dismissal cannot be
                    // missed.
                    dialog.onDismissCallback = ActionDispatcher(unitView, 9)::invoke
                    dialog.showDialog(fragment.childFragmentManager, "inputTypeSelectPop")
                    unitView.animateArrowDown()
                }
                Unit
            }

            4 -> {
                val binding = target as PriceAmendBinding
                val fragment = capturedRef as FuturesPriceAmendDialogFragment
                val textPrice = binding.priceAmendPrice.getText()?.toString()

                // Checks in order. An empty price moves focus to the price field. A price with an
                // empty percent still saves the price to the bean, then moves focus to the percent
                // field. Only when both are filled are price and amount saved and onPriceAmendShow
                // called.
                if (!textPrice.isNullOrEmpty()) {
                    fragment.priceAmendBean?.price = textPrice
                    val percent = binding.pricePercent.getText()
                    if (!percent.isNullOrEmpty()) {
                        fragment.priceAmendBean?.amount = percent
                        fragment.onPriceAmendShow()
                    } else {
                        binding.pricePercent.editText.requestFocus()
                    }
                } else {
                    binding.priceAmendPrice.requestFocus()
                }
                Unit
            }

            3 -> {
                val disposableRef = target as Ref.ObjectRef<Any?>
                val viewModel = capturedRef as FutureMarketViewModel
                val pair = p1 as FutureMarketPair?
                (disposableRef.element as Disposable?)?.dispose()
                if (pair != null) {
                    disposableRef.element = viewModel.loadMarketPair(pair).subscribe()
                }
                Unit
            }

            2 -> {
                (target as BaseViewModel).hideLoading()
                (target as BaseViewModel).setError(p1 as Throwable)
                (capturedRef as MeasurementHandle?)?.finish("evm_balance", "rpc", p1 as Throwable, null)
                Unit
            }

            1 -> {
                // as? yields null when the service is missing or of another type, and then nothing
                // is copied; the clip label is null.
                val clipboardManager = (target as Context).getSystemService("clipboard") as? ClipboardManager
                val clipData = ClipData.newPlainText(null, capturedRef as String?)
                clipboardManager?.setPrimaryClip(clipData)
                Unit
            }

            0 -> {
                // Forwards to the private overload, which writes the restyled text back into the
                // scope.
                this.invoke(p1 as y2_2)
            }

            else -> {
                val assetItems = (target as PmAssetViewModel).assetItems
                val symbol = capturedRef as String
                // Falls back to a one-item list built from the captured symbol when the response
                // is null or its result is null or empty, so assetItems never receives an empty
                // list.
                if (p1 != null && (p1 as ResponseWrapper<List<UserAssetV3Response>>).result?.isNotEmpty() == true) {
                    assetItems.setValue((p1 as ResponseWrapper<List<UserAssetV3Response>>).result)
                } else {
                    assetItems.setValue(listOf(UserAssetV3Response(symbol)))
                }
                Unit
            }
        }
    }

    /**
     * Merges the link's base style with the state styles picked by bits 1, 2 and 4 of the
     * interaction state and writes the result back over the annotated range.
     */
    private fun invoke(annotatorScope: y2_2) {
        val range = target as b_2.c<*>
        val interactionState = (capturedRef as q2_2).b
        val link = range.a as g_2

        val spanStyle = link.b()?.a
        // The styles are layered in order: base, then bit 1, then bit 2, then bit 4, and a null
        // left side is replaced by the right side as is. For example, state 5 sets bits 1 and 4,
        // so the bit-2 style is skipped.
        val linkStyle = if (interactionState.intValue and 1 != 0) {
            link.b()?.b
        } else {
            null
        }
        val mergedStyle = if (spanStyle != null) spanStyle.c(linkStyle) else linkStyle
        val linkStyle2 = if (interactionState.intValue and 2 != 0) {
            link.b()?.c
        } else {
            null
        }
        val selectedStyle = if (mergedStyle != null) mergedStyle.c(linkStyle2) else linkStyle2
        val linkStyle3 = if (interactionState.intValue and 4 != 0) {
            link.b()?.d
        } else {
            null
        }
        val linkStyle4 = if (selectedStyle != null) selectedStyle.c(linkStyle3) else linkStyle3

        val intBooleanRef = Ref.BooleanRef()
        val annotated = annotatorScope.a
        val mapper = x2_2(intBooleanRef, 0, range, linkStyle4)
        val builder = b_2.b_3(annotated)
        builder.f(mapper)
        // The rebuilt text replaces the scope's value only once the builder has finished.
        annotatorScope.b = builder.l()
    }
}
