/*
 * Handles a click by running one of five branches chosen by actionId, casting target and payload
 * to the types that branch expects. Branch 0 selects the second answer row of a high-risk
 * agreement dialog and clears the first. Branch 1 applies a draw-line style and closes its popup.
 * Branch 2 records a share click and posts an event. Branch 3 broadcasts the chosen order category
 * and closes its dialog, and any other id opens the type filter list.
 */
package com.landaza.finance.highrisk

import jx.CallbackAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import broadcast.LocalBroadcastRegistry as BroadcastManager
import com.landaza.common.R
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.marketdetail.kline.dialog.DrawLineStyleAction
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import com.landaza.spot.classic.orders.openorder.OrderCategory
import com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog
import marketdetail.viewmodel.BaseMarketDetailViewModel
import kotlin.jvm.internal.Ref
import app.order.dialog.DismissListener
import app.order.dialog.SymbolFilterHolder
import app.precision.Translator

/**
 * target and payload are untyped, so a mismatch with the branch picked by actionId throws
 * ClassCastException at click time.
 */
class ClickActionListener(val actionId:Int,val target:Any,val payload:Any):View.OnClickListener{
    override fun onClick(v: View) {
        when(actionId) {
            0-> {

                // The array must have at least two rows, since indices 0 and 1 are read.
                val answers = payload as Array<HighRiskAgreementDialogFragment.AnswerRow>
                target.let {
                    val fragment = it as HighRiskAgreementDialogFragment
                    // The view model flags and the row checks are updated in matching order, so
                    // flag 1 and row 1 end up true and flag 0 and row 0 end up false, keeping the
                    // model and the rows in step.
                    fragment.viewModel.setFlag(1, true)
                    fragment.viewModel.setFlag(0, false)
                    answers[1].setChecked(true)
                    answers[0].setChecked(false)
                }
            }

            1-> {

                val drawLineStyleAction = target as DrawLineStyleAction
                (payload as Ref.ObjectRef<PopupWindow>).apply {
                    // The style action runs first, then the popup closes; if element is null only
                    // the action runs.
                    drawLineStyleAction.invoke(0)
                    element?.dismiss()
                }
            }


            2-> {

                (target as FuturesToolBarFragment<*, *>).apply {
                    val vm = payload as BaseMarketDetailViewModel
                    trackClick("header", "share", null)

                    // A new Event is assigned on every click, so each click yields a distinct
                    // value even though it carries only Unit.
                    vm.helper.unitEvent.value = Event(Unit)

                }
            }

            3-> {

                (target as OrderCategorySelectDialog).apply {
                    // payload is the label text of the clicked item.
                    var type=payload as String
                    // With no context nothing is broadcast, but the dialog is still dismissed
                    // below.
                    context?.let { ctx ->
                        BroadcastManager.getInstance(ctx)
                            .sendBroadcast(Intent("com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.ACTION_ITEM_CLICK").apply {
                                // indexOf gives -1 for a label that is not listed; any position
                                // matching neither sellIndex nor buyIndex gives a null category.
                                val extra = OrderCategorySelectDialog.LabelProvider.getLabels(ctx).indexOf(type).let { pos ->
                                    when(pos) {
                                        sellIndex -> OrderCategory.Sell
                                        buyIndex -> OrderCategory.Buy
                                        else -> null
                                    }
                                }
                                // The cast selects the Parcelable overload of putExtra; a null
                                // category is still written under the key.
                                putExtra("com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.EXTRA_ORDER_CATEGORY", extra as Parcelable?)
                            })
                    }
                    dismissDialog()
                }
            }


            else-> {

                target.let {
                    val symbolFilterHolder = it as SymbolFilterHolder
                    val childFragmentManager = payload as FragmentManager
                    symbolFilterHolder.apply {
                        // The arrow is toggled on every click, before the dialog is built or
                        // reused.
                        SymbolFilterHolder.toggleArrow(typeArrow)
                        val list = typeFilters
                        var dialog = typeDialog
                        // The dialog is built once and cached in typeDialog; later clicks push the
                        // current list and keyword into the existing adapter instead of new
                        // arguments.
                        if (dialog == null) {
                            dialog = TradeBottomListDialog()
                            val bundle = Bundle()
                            // The list is copied into an ArrayList because putStringArrayList
                            // takes only that type.
                            bundle.putStringArrayList("bundle_data", ArrayList(list))
                            dialog.arguments = bundle
                            dialog.keyword = selectedSymbol
                            typeDialog = dialog
                        } else {
                            dialog.keyword = selectedSymbol
                            // If the adapter is null, the list and refresh steps are skipped and
                            // only the keyword is updated.
                            dialog.adapter?.items = list
                            dialog.adapter?.notifyDataSetChanged()
                        }
                        // Title, formatter, selection callback and dismiss listener are set again
                        // before every show, on both the new and the reused path.
                        typeDialog?.let { dlg ->
                            dlg.title = context.getString(R.string._Type)
                            // Each type code shows under the label the type filter text uses.
                            dlg.extraState = Translator { type -> typeFormatter.format(type, false) }
                            dlg.onItemSelected = { CallbackAdapter(this, 13).invoke(it) }
                            dlg.dismissListener = DismissListener(this)
                            // The dialog is shown through the FragmentManager passed as payload,
                            // with no tag.
                            dlg.show(childFragmentManager, null)
                        }
                    }
                }
            }
        }
    }
}
