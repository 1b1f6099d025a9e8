/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance stores a
 * receiver and a case number, and invoke casts both the receiver and the argument to the types
 * that case expects. Cases return Unit, the argument itself, a Boolean or another call's result,
 * so a caller must know which case it built. A receiver or argument of the wrong type fails with
 * ClassCastException when invoke runs, not at construction.
 */
package app.trade.ui3

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.json.SwitchFunction1
import app.ui.binding.AssetSymbolHolder
import app.ui.dialog2.CheckboxDialogState
import app.derivatives.DerivativesEntranceBlock
import com.landaza.finance.trade.BaseClassicTradeFragment
import com.landaza.util.model.BaseViewModel
import app.cash.sqldelight.db.SqlPreparedStatement
import finance.trade.panels.KlineBaseFragment
import primaryquery.PrimaryQuery
import response.ResponseWrapper
import secondaryquery.SecondaryQuery
import trade.TradeContext
import grid.GridRepository

/** Runs one of several callbacks, chosen by [index], against the [captured] receiver. */
class DispatchLambda(val captured: Any, val index: Int) : Function1<Any?, Any?> {
    /**
     * Any index outside 0 to 20, negatives included, reaches the else branch and is treated as a
     * PortfolioViewModel receiver.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val fragment = captured as BaseClassicTradeFragment
            val view = p1 as View
            // The same view is placed in slot 0 of both headerSlot and contentSlots.
            fragment.headerSlot.setSlot(0, view)
            fragment.contentSlots.setSlot(0, view)
            Unit
        }
        1 -> kotlin.collections.a_2.c(captured as kotlin.collections.a_2<*>, p1)
        2 -> {
            val function = captured as SwitchFunction1
            function.invoke(p1)
            // Returns the argument unchanged after the callback runs, so this case passes values
            // through.
            p1
        }
        3 -> {
            val fragment = captured as KlineBaseFragment
            fragment.showViews()
            Unit
        }
        4 -> {
            val args = captured as PrimaryQuery.Args
            val list = p1 as SqlPreparedStatement
            // Binds the value to the statement's first parameter.
            list.bindString(0, args.value)
            Unit
        }
        5 -> {
            val args = captured as SecondaryQuery.Args
            val list = p1 as SqlPreparedStatement
            // Same single-parameter binding as case 4, for SecondaryQuery arguments; SQLDelight
            // parameter indices start at 0.
            list.bindString(0, args.value)
            Unit
        }
        6 -> {
            val state = captured as CheckboxDialogState
            // The checkbox is flipped first so the dialog callback receives the new state; with no
            // checkbox the callback gets false.
            state.checkbox?.apply { isChecked = !isChecked }
            state.dialog?.invoke(state.checkbox?.isChecked ?: false)
            Unit
        }
        7 -> {
            val pair = captured as com.landaza.data.beans.MarketPair
            val evt = p1 as com.landaza.base.track.EventParams
            evt.putString("symbol", pair.symbol)
            Unit
        }
        8 -> {
            val fragment = captured as com.landaza.marketdetail.trade.UMTradeHistoryFragment
            // A null list, a missing adapter or fewer than 15 trades skips the refresh; for
            // example, 14 trades leave the current items in place.
            val list = p1 as java.util.ArrayList<app.trade3.MarketTradeState>?
            if (list != null && fragment.adapter != null && list.size >= 15) {
                fragment.adapter?.items?.apply {
                    clear()
                    addAll(list)
                }
                fragment.tradeHistoryLayout?.setAdapter(fragment.adapter)
            }
            Unit
        }
        9 -> {
            val holder = captured as AssetSymbolHolder
            val symbol = p1 as String
            // Returns true only when the argument equals the symbol resolved from
            // localAssetSymbol.
            symbol == holder.resolveSymbol(holder.localAssetSymbol)
        }
        10 -> {
            val inputField = captured as com.landaza.finance.widgets.BBOTextInputField
            val type = p1 as com.landaza.finance.bean.UmPlaceOrderBBOType
            inputField.bboDefaultType = type
            // textViewMode is forced to true here, so the callback below always receives true as
            // its second argument.
            inputField.textViewMode = true
            inputField.binding?.apply {
                val typeValueView = typeValue
                val typeTitleView = typeTitle
                val priceView = price
                // The price text is cleared for every type. MID_PRICE then shows the title and
                // price views, and any other type shows only the value view with the title text.
                priceView.text = ""
                when (type) {
                    com.landaza.finance.bean.UmPlaceOrderBBOType.MID_PRICE -> {
                        typeTitleView.visibility = View.VISIBLE
                        priceView.visibility = View.VISIBLE
                        typeValueView.visibility = View.GONE
                        typeTitleView.text = type.getTitle(inputField.context)
                    }
                    else -> {
                        priceView.visibility = View.GONE
                        typeTitleView.visibility = View.GONE
                        typeValueView.visibility = View.VISIBLE
                        typeValueView.text = type.getTitle(inputField.context)
                    }
                }
                // This call sits inside the binding block, so a null binding skips both the view
                // updates and the callback, while bboDefaultType and textViewMode are still set.
                inputField.onClickBBOTypeCallBack?.invoke(type, inputField.textViewMode)
            }
            Unit
        }
        11 -> {
            val editText = captured as com.landaza.finance.widgets.FutureUmOrderBBOEditText
            val type = p1 as com.landaza.finance.bean.UmPlaceOrderBBOType
            // Same view switching as case 10, except the flag set and passed on is bboActive.
            editText.bboDefaultType = type
            editText.bboActive = true
            editText.binding?.apply {
                val typeValueView = typeValue
                val typeTitleView = typeTitle
                val priceView = price
                priceView.text = ""
                when (type) {
                    com.landaza.finance.bean.UmPlaceOrderBBOType.MID_PRICE -> {
                        typeTitleView.visibility = View.VISIBLE
                        priceView.visibility = View.VISIBLE
                        typeValueView.visibility = View.GONE
                        typeTitleView.text = type.getTitle(editText.context)
                    }
                    else -> {
                        priceView.visibility = View.GONE
                        typeTitleView.visibility = View.GONE
                        typeValueView.visibility = View.VISIBLE
                        typeValueView.text = type.getTitle(editText.context)
                    }
                }
                editText.onClickBBOTypeCallBack?.invoke(type, editText.bboActive)
            }
            Unit
        }
        12 -> {
            val dialog = captured as com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog
            val it = p1 as String
            // selectedType is stored before the listener runs, and the sheet is dismissed last.
            dialog.selectedType = it
            dialog.onItemSelected.invoke(it)
            dialog.dismiss()
            Unit
        }
        13 -> {
            val dialog = captured as com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
            // confirmed is set before onNegativeAction runs, and dismissAllowingStateLoss lets the
            // dismissal proceed even after state has been saved.
            dialog.confirmed = true
            dialog.onNegativeAction?.invoke()
            dialog.dismissAllowingStateLoss()
            Unit
        }
        14 -> {
            val dialog = captured as com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog
            // Only an explicit true dismisses; false or null leave the dialog open.
            if ((p1 as Boolean?) == true) dialog.dismissAllowingStateLoss()
            Unit
        }
        15 -> {
            val dialog = captured as com.landaza.spot.classic.base.BaseFilterDialogFragment
            val filter = p1 as com.landaza.spot.classic.orders.filter.Filter.FilterBuilder
            // An AssetPairFilter shows base/quote, so base BTC and quote USDT give "BTC/USDT".
            // AllPairs shows the localized all-pairs string, or null when the dialog has no
            // context.
            dialog.binding?.appCompatTextViewPair?.text = when (filter) {
                is com.landaza.spot.classic.orders.filter.Filter.FilterBuilder.AssetPairFilter -> "${filter.base}/${filter.quote}"
                is com.landaza.spot.classic.orders.filter.Filter.FilterBuilder.AllPairs -> dialog.context?.getString(com.landaza.common.R.string._all)
            }
            Unit
        }
        16 -> {
            val viewModel = captured as app.futures.asset.PmAssetViewModel
            // LiveData.setValue must run on the main thread, and the cast to MutableLiveData<Any?>
            // lets the result be stored whatever its type.
            val resp = p1 as ResponseWrapper<*>
            (viewModel.coinPrecisions as MutableLiveData<Any?>).setValue(resp.result)
            Unit
        }
        17 -> {
            val layout = captured as com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
            val disposable = p1 as io.reactivex.disposables.Disposable
            // The assignment is made while holding the layout's monitor, pairing with any other
            // code that synchronizes on the same layout.
            synchronized(layout) {
                layout.processedDataDisposable = disposable
            }
            Unit
        }
        18 -> {
            val viewModel: BaseViewModel = captured as app.strategy.OrderStrategyViewModel
            viewModel.showLoading()
            Unit
        }
        19 -> {
            val repository = captured as GridRepository
            val p = p1 as TradeContext
            // Returns true when the repository has no node under this context's node key, and
            // false when one is already stored.
            repository.nodes.containsKey(p.node.key).not()
        }
        20 -> {
            val block = captured as DerivativesEntranceBlock
            @Suppress("UNCHECKED_CAST")
            val p = p1 as ResponseWrapper<com.landaza.data.beans.DerivativesConfig?>
            // Returns whatever updateIfChanged returns, unlike most cases, which return Unit.
            block.updateIfChanged(p)
        }
        else -> {
            val viewModel: BaseViewModel = captured as app.portfolio2.PortfolioViewModel
            viewModel.showLoading()
            Unit
        }
    }
}
