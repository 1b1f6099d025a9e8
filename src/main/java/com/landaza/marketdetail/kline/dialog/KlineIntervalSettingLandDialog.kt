/*
 * Shows a landscape dialog that lists K-line interval options in a nine-column grid and reports
 * its lifecycle through a flow shared by every instance. inflateContent builds the grid and stores
 * the RecyclerView. onResume later fills the adapter with every parameter from
 * TypeOptionItem.allKLineParams() except KLineTypeOptionManager.DEFAULT_OPTIONS, and it marks the
 * current selection. The selection comes from the EXTRA_KEY_SELECTED_ITEM argument unless the
 * dialog already holds one. Dismissal publishes IntervalEvent.Dismissed on the companion's
 * eventEmitter, and observers read it through events.
 */
package com.landaza.marketdetail.kline.dialog

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.controller.KLineTypeOptionManager
import com.landaza.util.ext.dipToPx
import dimension.dp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.recycler.SpacingItemDecoration

class KlineIntervalSettingLandDialog : BaseKlineSettingDialogFragment() {
    /**
     * This is the dialog-level selection. Once it is non-null it wins over the argument on later
     * onResume calls, so a value stored by the adapter's listener survives a pause and resume.
     */
    private var selectedItem: TypeOptionItem? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // onResume depends on inflateContent having stored recyclerView with an IntervalAdapter
        // attached. If either is missing, the method returns without touching the list.
        val adapter = recyclerView?.adapter as? IntervalAdapter ?: return

        val allIntervalSet = TypeOptionItem.allKLineParams().toMutableList()
        // removeAll drops every element equal to one in DEFAULT_OPTIONS, so 20 parameters with 5
        // defaults would leave 15 grid cells. The list is rebuilt on every resume.
        allIntervalSet.removeAll(KLineTypeOptionManager.DEFAULT_OPTIONS)
        adapter.items = allIntervalSet.toList()
        adapter.notifyDataSetChanged()

        // The argument is read only while no selection is held. If fromKlineParam yields null, the
        // argument is read again on the next resume.
        if (selectedItem == null) {
            selectedItem = TypeOptionItem.fromKlineParam(arguments?.getString(EXTRA_KEY_SELECTED_ITEM))
        }

        // This copies the dialog's selection into the adapter, so that the next
        // notifyDataSetChanged rebinds each cell against it.
        adapter.selectedItem = selectedItem
        adapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The event goes to the companion flow that all instances share. tryEmit cannot fail here,
        // because DROP_OLDEST makes room by discarding the oldest buffered event.
        eventEmitter.tryEmit(IntervalEvent.Dismissed())
    }

    class IntervalAdapter(val itemSelectListener: ((TypeOptionItem) -> Unit)) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<TypeOptionItem> = emptyList()

        var selectedItem : TypeOptionItem? = null
        override fun getItemCount() = items.size

        /**
         * Each cell is a single-line AppCompatTextView built in code. Its selected and unselected
         * looks come from the color state list and background drawable, driven by isSelected in
         * onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            parent.context.let { context ->
                SettingGroupViewHolder(
                    AppCompatTextView(context).apply {
                        setSingleLine()
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPaddingRelative(
                            this.context.dipToPx(12f).toInt(),
                            this.context.dipToPx(6f).toInt(),
                            this.context.dipToPx(12f).toInt(),
                            this.context.dipToPx(6f).toInt(),
                        )
                        gravity = Gravity.CENTER
                        ellipsize = TextUtils.TruncateAt.END
                        textSize = 12f
                        setTextColor(
                            ContextCompat.getColorStateList(this.context, R.color.market_text_color_skyline_inteval_item)
                        )
                        background = this.context.getDrawable(R.drawable.market_bg_interval_item)

                    }
                )
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SettingGroupViewHolder).itemView.apply {
                val context = this.context
                val item = items.getOrNull(position)
                val selectedItem = this@IntervalAdapter.selectedItem
                (holder.itemView as AppCompatTextView).apply {
                    text = item?.toDisplayName(context)
                    // The comparison uses TypeOptionItem equality. A null selection matches no
                    // non-null item and leaves every cell unselected and clickable.
                    val isCurrent = item == selectedItem
                    this.isSelected = isCurrent
                    typeface =
                        ResourcesCompat.getFont(
                            context,
                            com.velnenor.android.uikit.R.font.uikit_plex_regular
                        )
                    // Only items other than the current selection are clickable
                    setOnClickListener(
                        if (!isCurrent && item != null) {
                            View.OnClickListener { ActionDispatcher(target = this@IntervalAdapter, selector = 0).invoke(item) }
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    override fun inflateContent(inflater: LayoutInflater, container: ConstraintLayout) {
        val view = inflater.inflate(R.layout.marketdetail_dialog_kline_interval_setting_land, null, false)
        val recyclerViewId = R.id.recyclerView
        // If the recyclerView id is missing, this fails at once and puts the id's resource name in
        // the exception message.
        val recyclerView = t1_2.u<RecyclerView>(recyclerViewId, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(recyclerViewId))
            )
        val recyclerViewContainer = view as ConstraintLayout
        // A tap publishes SelectionChanged (ActionDispatcher kind 0), then stores the item in the
        // dialog's field. The adapter keeps its own selectedItem until onResume copies this one over.
        recyclerView.adapter = IntervalAdapter { item ->
                selectedItem = item
        }
        // Both the layout manager and SpacingItemDecoration receive 9, so the column count appears
        // in two places. The 8dp gap goes only to the decoration.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 9)
        recyclerView.addItemDecoration(SpacingItemDecoration(9, 8.dp))
        this.recyclerView = recyclerView

        // A width of 0 with start and end bound to the parent stretches the grid across the
        // container. Binding top and bottom to the parent centers it vertically.
        container.addView(
            recyclerViewContainer,
            ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
    }
    companion object {
        const val EXTRA_KEY_SELECTED_ITEM = "com.landaza.marketdetail.kline.dialog.KlineIntervalSettingLandDialog.EXTRA_KEY_SELECTED_ITEM"
        /**
         * Because it lives in the companion, one flow serves every dialog instance and outlives
         * each one. Past 16 buffered events, a slow collector loses the oldest ones instead of
         * blocking emitters.
         */
        val eventEmitter = MutableSharedFlow<IntervalEvent>(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        val events = eventEmitter.asSharedFlow()
    }

    sealed class IntervalEvent {
        class SelectionChanged(val item: TypeOptionItem) : IntervalEvent()
        class Dismissed : IntervalEvent()
    }

    private var recyclerView: RecyclerView? = null
}
