/*
 * Pops up a wrapping grid of K-line interval options, placed below an anchor view, listing every
 * interval except the user's preferred ones. Factory.create records the anchor's bottom edge and
 * the current item's param string in the arguments. inflateContent builds the flexbox RecyclerView
 * and the customize link, and onResume fills the adapter and marks the current selection. Picks,
 * the customize link and dismissal are reported as SelectionEvent values on the companion
 * selectionFlow, so listeners collect selectionEvents instead of receiving a callback.
 */
package com.landaza.marketdetail.kline.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.config4.ColorResolver
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.util.ext.dipToPx
import fonts.FontLoader
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KlineIntervalSettingDialog : BaseKlineSettingDialogFragment() {
    companion object {
        /**
         * Shared by all instances. tryEmit with 16 extra slots and DROP_OLDEST never suspends: the
         * oldest events are dropped when a collector falls behind, and events emitted with no
         * collector are lost.
         */
        val selectionFlow = MutableSharedFlow<SelectionEvent>(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        val selectionEvents = selectionFlow.asSharedFlow()
        private const val EXTRA_KEY_SELECTED_ITEM =
            "com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog.EXTRA_KEY_SELECTED_ITEM"
    }

    /**
     * The anchor's bounds are read when create is called, so the dialog is placed relative to
     * where the anchor was at that moment.
     */
    object Factory {
        @JvmStatic
        fun create(
            anchor: View,
            currentItem: TypeOptionItem?
        ): KlineIntervalSettingDialog = KlineIntervalSettingDialog().apply {
            arguments = Bundle().apply {
                val rect = Rect()
                anchor.getGlobalVisibleRect(rect)
                // Only the bottom edge of the anchor's visible rect, in screen coordinates, is
                // passed on.
                putInt("com.landaza.marketdetail.kline.dialog.BaseKlineSettingDialogFragment.ARGUMENT_BELOW", rect.bottom)
                putString(EXTRA_KEY_SELECTED_ITEM, currentItem?.toKLineParam() ?: "")
            }
        }
    }

    /**
     * Reset and Dismissed are classes rather than objects, so every event is a new instance, and
     * listeners must match on type with is rather than by equality.
     */
    sealed class SelectionEvent {
        class Selected(val item: TypeOptionItem) : SelectionEvent()
        class Reset : SelectionEvent()
        class Dismissed : SelectionEvent()
    }

    /**
     * Both setters only assign, so the caller must call notifyDataSetChanged afterwards, as
     * onResume does.
     */
    class IntervalAdapter(
        val onItemClick: () -> Unit
    ) : RecyclerView.Adapter<SettingItemViewHolder>() {
        private var items: List<TypeOptionItem> = emptyList()

        private var selectedItem: TypeOptionItem? = null

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
            with(holder.itemView as AppCompatTextView) {
                val context = context
                val item = items.getOrNull(position)
                val selectedItem = selectedItem
                text = item?.toDisplayName(context)
                // Matches by identity, so a row is highlighted only when selectedItem is the same
                // instance as an entry in items.
                val isSelected = item === selectedItem
                this.isSelected = isSelected
                typeface = FontLoader.load(context, if (isSelected) com.velnenor.android.uikit.R.font.uikit_plex_regular else com.velnenor.android.uikit.R.font.uikit_plex_regular)
                // Only unselected, non-null rows get a listener. A click marks the row selected,
                // redraws every row, runs onItemClick (which dismisses this dialog) and then emits
                // Selected.
                setOnClickListener(if (!isSelected && item != null) {
                    View.OnClickListener {
                        this@IntervalAdapter.selectedItem = item
                        notifyDataSetChanged()
                        onItemClick.invoke()
                        selectionFlow.tryEmit(SelectionEvent.Selected(item))
                    }
                } else null)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemViewHolder {
            // Each cell is a fixed 46x24 dp single-line label with an 8 dp end margin and a 12 dp
            // bottom margin, so the flexbox lays the cells out as a grid; long labels are cut with
            // an ellipsis.
            with(AppCompatTextView(parent.context).apply {
                setSingleLine()
                val w = context.dipToPx(46).toInt()
                val h = context.dipToPx(24).toInt()
                layoutParams = FlexboxLayoutManager.LayoutParams(w, h).apply {
                    marginEnd = context.dipToPx(8).toInt()
                    bottomMargin = context.dipToPx(12).toInt()
                }
                val context = context
                val colorResId = R.color.market_text_color_skyline_inteval_item
                val color = ColorResolver.resolve(context, colorResId)
                gravity = Gravity.CENTER
                ellipsize = TextUtils.TruncateAt.END
                textSize = 12f
                typeface = FontLoader.load(context, com.velnenor.android.uikit.R.font.uikit_plex_regular)
                setTextColor(color)
                background = context.getDrawable(R.drawable.market_bg_interval_item)
            }) {
                return SettingItemViewHolder(this)
            }
        }

        fun setSelectedItem(selectedItem: TypeOptionItem?) {
            this.selectedItem = selectedItem
        }

        fun setItems(items: List<TypeOptionItem>) {
            this.items = items
        }
    }

    /**
     * Filled from the arguments on each resume until that lookup yields a non-null item, then kept
     * across later resumes.
     */
    private var selectedItem: TypeOptionItem? = null
    /**
     * Kept so that onResume can reach the adapter.
     */
    private var recyclerView: RecyclerView? = null

    override fun inflateContent(inflater: LayoutInflater, attachTo: ConstraintLayout) {
        // Inflated without a parent, then added to attachTo below with explicit constraint params.
        val view = inflater.inflate(R.layout.marketdetail_dialog_kline_interval_setting, null, false)
        val recycler = t1_2.u(R.id.recyclerView, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))

        val textViewCustomizeIntervals = t1_2.u(R.id.textViewCustomizeIntervals, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewCustomizeIntervals))

        t1_2.u(R.id.viewDevider, view) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewDevider))
        val root = (view as ConstraintLayout).apply {
            // Item clicks dismiss through this callback; allowing state loss lets the dismiss go
            // ahead even after state has been saved.
            recycler.adapter = IntervalAdapter({ dismissAllowingStateLoss() })

            // ROW with WRAP places the fixed-size cells left to right and starts a new line when
            // the width runs out.
            recycler.layoutManager = FlexboxLayoutManager(recycler.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            recyclerView = recycler
            // ClickDispatcher 13: publishes Reset (the controller's handler opens the intervals
            // setting screen), then dismisses.
            textViewCustomizeIntervals.setOnClickListener(ClickDispatcher(this@KlineIntervalSettingDialog, 13))
        }
        // MATCH_CONSTRAINT with all four edges tied to the parent makes the content take the
        // parent's width while its height wraps.
        attachTo.addView(root, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Emitted on every dismissal, including one caused by picking an item.
        selectionFlow.tryEmit(SelectionEvent.Dismissed())
    }

    override fun onResume() {
        super.onResume()
        (recyclerView?.adapter as? IntervalAdapter)?.apply {
            val preferredOptions = KLineController.DEFAULT_OPTIONS
            // Rebuilt on every resume, so changes to the preferred options made while the dialog
            // was in the background show when it returns.
            val items = TypeOptionItem.allKLineParams().toMutableList().apply {
                removeAll(KLineController.KLineControllerPrefs.loadPreferredOptions())
            }.toList()
            setItems(items)
            notifyDataSetChanged()
            if (this@KlineIntervalSettingDialog.selectedItem == null) {
                this@KlineIntervalSettingDialog.selectedItem = TypeOptionItem.fromKlineParam(arguments?.getString(EXTRA_KEY_SELECTED_ITEM))
            }
            // The second notify is the one that shows the highlight, because the selection is set
            // after the items.
            setSelectedItem(this@KlineIntervalSettingDialog.selectedItem)
            notifyDataSetChanged()
        }
    }

}
