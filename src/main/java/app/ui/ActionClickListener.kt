/*
 * Handles clicks for several unrelated screens through one View.OnClickListener: kind picks a
 * branch in onClick, which casts target and argument to that branch's types and acts on them. A
 * mismatched kind and argument pair compiles but throws ClassCastException on the first click.
 * Branches cycle the order-book mode, toggle kline interval selections, confirm deleting drawings,
 * open trade, grid and tip screens, debounce taps and pick symbols. Only kind 6 keeps state
 * between clicks, in static fields on e1_2.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.compose.foundation.text.input.internal.e1_2
import app.futures.positionhistory.PositionDetailAdapter
import app.kline2.IntervalItem
import app.model.ItemTexts
import app.spot.adapter.ConfirmDialogListener
import app.spot.adapter.WorkingTipViewHolder
import app.ui.dialog.OkDialog
import com.velnenor.android.uikit.dialogs.Align
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.layoutprovider.PortraitLayoutProvider
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.marketdetail.kline.setting.IntervalsSettingFragment
import com.landaza.marketdetail.kline.setting.vm.SortComparator
import com.landaza.marketdetail.kline.skyline.DialogResultHandler
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.spot.classic.trade.openorder.OpenOrderAdapter
import com.landaza.spot.grid.WeldaNiaActivity
import com.landaza.spot.grid.running.GridRunningParams
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.spot.grid.running.WeldaNiaRunningFragment

/**
 * target and argument are typed Any? and resolved only by casts in onClick; any kind outside 0 to
 * 8 falls to the else branch, which expects a TradeBottomListDialog and a String symbol.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * Builds the kind 2 listener: tag is unused, the view model becomes target and the view the
     * argument, matching the casts in branch 2.
     */
    constructor(tag: String, viewModel: DrawLineViewModel, view: View) : this(2, viewModel, view)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val impl = target as PortraitLayoutProvider
                val layout = argument as BaseOrderBookLayout
                PortraitLayoutProvider.cycleOrderBookMode(layout, impl, v)
            }
            1 -> {
                // Toggles one interval: an already selected item is removed, an unselected one is
                // added while there is room, and a full selection posts an error instead. Items
                // are matched by typeOption because both lists hold copies, not the clicked item
                // itself.
                val impl = target as IntervalsSettingFragment
                val item = argument as IntervalItem
                val viewModel = impl.viewModel
                val typeOption = item.typeOption
                val selected = viewModel.selectedItems.value
                val isSelected = selected?.any { it.typeOption == typeOption } == true
                if (isSelected) {
                    val viewModel2 = impl.viewModel
                    val liveSelected = viewModel2.selectedItems
                    // New ArrayList instances are published so observers get a new list; a null
                    // value starts from an empty list.
                    val selectedList = ArrayList<IntervalItem>(liveSelected.getValue() ?: emptyList())
                    val selectedTypeOption = item.typeOption
                    val found = selectedList.firstOrNull { it.typeOption == selectedTypeOption }
                    if (found != null) {
                        selectedList.remove(found)
                    }
                    liveSelected.setValue(selectedList)
                    val liveDisplay = viewModel2.displayItems as MutableLiveData<List<IntervalItem>>
                    val displayList = liveDisplay.value
                    var mutableDisplay: ArrayList<IntervalItem>? = null
                    if (displayList != null) {
                        mutableDisplay = ArrayList(displayList)
                        // The display entry at the same index is replaced by an updated copy,
                        // keeping list order and leaving the old object untouched; null display
                        // data is set back as null.
                        val idx = mutableDisplay.indexOfFirst { it.typeOption == found?.typeOption }
                        val old = IntervalItem.copy(mutableDisplay.removeAt(idx))
                        old.isLabelSelected = false
                        old.isShowingCheckedView = true
                        old.isCheckedViewChecked = false
                        mutableDisplay.add(idx, old)
                    }
                    liveDisplay.setValue(mutableDisplay)
                    return
                }
                val viewModel2 = impl.viewModel
                val optionsList = viewModel2.options
                val liveSelectedItems = viewModel2.selectedItems
                val selectedList2 = ArrayList<IntervalItem>(liveSelectedItems.getValue() ?: emptyList())
                // The selection may grow up to the option count: with 6 options and 5 selected a
                // sixth is added, and the next click reaches the limit message below.
                if (selectedList2.size < optionsList.size) {
                    val newSelected = IntervalItem.copy(item)
                    newSelected.isLabelSelected = true
                    newSelected.isShowingCheckedView = false
                    selectedList2.add(newSelected)
                    val comparator = SortComparator(TypeOptionItem.values(), 0)
                    val sortedList = selectedList2.sortedWith(comparator)
                    liveSelectedItems.setValue(sortedList)
                    val liveDisplay2 = viewModel2.displayItems as MutableLiveData<List<IntervalItem>>
                    val displayList2 = liveDisplay2.value
                    var mutableDisplay2: ArrayList<IntervalItem>? = null
                    if (displayList2 != null) {
                        mutableDisplay2 = ArrayList(displayList2)
                        val idx2 = mutableDisplay2.indexOfFirst { it.typeOption == newSelected.typeOption }
                        val old2 = IntervalItem.copy(mutableDisplay2.removeAt(idx2))
                        old2.isLabelSelected = true
                        old2.isShowingCheckedView = true
                        old2.isCheckedViewChecked = true
                        mutableDisplay2.add(idx2, old2)
                    }
                    liveDisplay2.setValue(mutableDisplay2)
                    return
                }
                // Only reached when the selection is full; the message is formatted with the
                // option count, and a null string becomes empty before being posted to
                // errorMessage.
                val localized = ViewExt.getLocalizedContext()
                val message = localized.getString(R.string.kline_interval_select_out_of_limit_alert, Integer.valueOf(optionsList.size)) ?: ""
                viewModel2.errorMessage.setValue(message)
            }
            2 -> {
                val viewModel = target as DrawLineViewModel
                val anchorView = argument as View
                MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.DeleteAll)
                // The draw type is cleared and the hide event emitted before the dialog opens, so
                // both happen whichever button the user then picks; the dialog result goes to
                // DialogResultHandler with a ScreenActionLambda over the view model.
                viewModel.setDrawTypeOption(null)
                viewModel.emitHideEvent()
                val ctx = anchorView.getContext()
                val onContentLoaded = ScreenActionLambda(viewModel, 11)
                val dialog = OkDialog(ctx, ctx.getString(com.landaza.marketdetail.R.string.marketdetail_delete_all_current_drawings), -1, TIPSize.SMALL)
                dialog.setButtonTexts(ctx.getString(R.string.earn_tip_ok), ctx.getString(R.string.cancel))
                dialog.setButtonOrientation(BtnOrientation.HORIZONTAL)
                dialog.setListener(DialogResultHandler(dialog, onContentLoaded))
                dialog.show()
            }
            3 -> {
                val impl = target as OpenOrder
                val viewModel = argument as OpenOrderAdapter
                val symbol = impl.symbol
                // Blank symbols are ignored, and a null tradeComponent makes the click do nothing.
                if (!symbol.isBlank()) {
                    viewModel.tradeComponent?.invoke(impl.symbol)
                }
            }
            4 -> {
                val impl = target as WeldaNiaActivity
                val tabItem = argument as WeldaNiaActivity.TabItem
                // No fragment for this tab means nothing is refreshed.
                val runningFragment = impl.findFragment(tabItem)
                runningFragment?.onGridUpdated()
            }
            5 -> {
                val impl = target as WeldaNiaRunningFragment
                val params = argument as GridRunningParams
                // The edit dialog is shown in the running fragment's child fragment manager with
                // that grid's id and config.
                WeldaNiaEditDialog().show(impl.childFragmentManager, params.gridId, params.gridConfig)
            }
            6 -> {
                // Ignores repeated clicks on the same view within 500 ms
                val impl = target as TextView
                val block = argument as Function0<*>
                // The view's hashCode is compared with e1_2.d and the time kept in e1_2.c; as both
                // are static, the check spans all kind 6 listeners. A different view always runs
                // and restarts the timer, the same view runs only after more than 500 ms: clicks
                // at 0, 300 and 600 ms run the block at 0 and 600, since the skipped click at 300
                // does not move the timer.
                val currentId = impl.hashCode()
                if (currentId != e1_2.d) {
                    e1_2.d = currentId
                    e1_2.c = System.currentTimeMillis()
                    block.invoke()
                } else {
                    val now = System.currentTimeMillis()
                    val last = e1_2.c
                    if (now - last > 500L) {
                        e1_2.c = System.currentTimeMillis()
                        block.invoke()
                    }
                }
            }
            7 -> {
                val impl = target as WorkingTipViewHolder
                val entry = argument as ItemTexts
                // The entry's footer is the message and its title the header, shown left-aligned
                // with cancel and close buttons.
                val dialog = OkDialog(impl.itemView.context, entry.footer, -1, TIPSize.NONE)
                dialog.setHeaderText(entry.title)
                dialog.setCancelButtonVisible(true)
                dialog.setCloseButtonVisible(true)
                dialog.setMessageAlign(Align.START)
                dialog.setListener(ConfirmDialogListener(dialog))
                dialog.show()
            }
            8 -> {
                val impl = target as PositionDetailAdapter
                val bean = argument as PositionHistoryDetailItemBean
                impl.menuController.invoke(bean)
            }
            else -> {
                val impl = target as TradeBottomListDialog
                val symbol = argument as String
                // The adapter redraws on every click, but keyword and onItemSelected change only
                // for a symbol different from the current keyword, so tapping the current one
                // again does not fire the callback.
                impl.adapter?.notifyDataSetChanged()
                if (impl.keyword != symbol) {
                    impl.keyword = symbol
                    impl.onItemSelected?.invoke(symbol)
                }
            }
        }
    }
}
