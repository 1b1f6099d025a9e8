/*
 * Screen for reordering the position tabs of one tab type. onCreate reads the type from the saved
 * state or the intent, and finishes at once when neither supplies it. onPreInit observes the
 * footer tab layout data block, copies that type's tab list into tabs, and shows it in a
 * RecyclerView whose rows are dragged by a handle. The first row stays fixed. Drags reorder tabs
 * in place, and onDestroy writes tabs back into the data block only if the list differs from the
 * stored one.
 */
package com.landaza.futures.common.preference

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o_2
import app.compose.list.TabDragCallback
import app.settings.drag.TabLayoutSettingHolder
import com.landaza.base.activity.BaseAppActivity
import com.landaza.futures.common.R
import com.landaza.futures.common.data.FuturesFooterTabLayoutPosition
import com.landaza.futures.common.data.FuturesPositionTab
import com.landaza.futures.common.data.stringRes
import com.landaza.futures.common.datablock.FuturesFooterTabLayoutPositionDataBlock
import com.landaza.util.AppConfig
import app.binding3.ToolbarLayoutBinding
import component.ComponentHost
import component.ServiceLocator
import databinding.FuturesItemPositionTabLayoutBinding
import app.ui.binding.RecyclerContainerBinding
import viewholder.BaseViewHolder

@SuppressLint("ClickableViewAccessibility")
class PositionTabLayoutSettingActivity : BaseAppActivity() {

    private val screenName = "PositionTabLayoutSetting"

    private val layoutId = R.layout.futures_activity_position_tab_layout_setting

    private val showToolbar: Boolean = true

    /**
     * lateinit, so initViews and the data observer require getCustomContentView to have assigned
     * it first; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerContainerBinding

    /**
     * The default of 1 is replaced in onCreate before super.onCreate, so anything super.onCreate
     * triggers sees the requested type.
     */
    var positionTabType: Int = 1

    private val viewModel = lazy {
        ViewModelProvider(this)[ComponentHost::class.java]
    }

    /** The rows' drag helper: TabDragCallback reorders tabs, DragStartTouchListener starts its drags (no drag listener, so the callback highlights the row itself). */
    @JvmField
    val itemTouchHelper = lazy { o_2(TabDragCallback(TabLayoutSettingHolder(this), null)) }

    /**
     * Working copy of the tab list for positionTabType. The adapter is given this same list, so
     * onMove's edits here are what the rows show, and onDestroy compares this list with the stored
     * one.
     */
    @JvmField
    var tabs: ArrayList<FuturesPositionTab>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.future_position_tab_layout_title))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * The checks run in order and the first missing view throws, naming its ID. The binding keeps
     * only the root and the recycler view.
     */
    override fun getCustomContentView(): View {

        val view = LayoutInflater.from(this).inflate(
            R.layout.futures_activity_position_tab_layout_setting,
            null,
            false
        )

        var id: Int
        val context = view.context
        val resources = context.resources
        var resourceName: String
        id = R.id.rv_tabs
        val rvTabs: RecyclerView? = t1_2.u(id, view)
        if (rvTabs == null) {
            resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        id = R.id.toolbar
        val toolbar: View? = t1_2.u(id, view)
        if (toolbar == null) {
            resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val toolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbar)
        id = R.id.tv_desc
        val tvDesc: AppCompatTextView? = t1_2.u(id, view)
        if (tvDesc == null) {
            resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val linearLayout = view as ConstraintLayout

        binding = RecyclerContainerBinding(linearLayout, rvTabs)

        return linearLayout
    }

    override fun onPreInit() {
        // If the host has no such component, nothing is observed and the list stays empty.
        val flt = ViewModelProvider(this)[ComponentHost::class.java].getComponent(
            FuturesFooterTabLayoutPositionDataBlock::class.java
        )
        flt?.let { block ->
            observeDataBlock(block) { data ->
                val list = data?.positions?.get(positionTabType) ?: return@observeDataBlock
                // A copy, so drags do not change the data block's own list until onDestroy writes
                // it back. Each new emission replaces tabs, which drops any reorder not yet
                // written back.
                tabs = ArrayList(list)
                val items = tabs ?: return@observeDataBlock
                // An empty list gets no adapter and no drag helper.
                if (items.isEmpty()) return@observeDataBlock
                // The row renderer captures this local. It is assigned below before the adapter is
                // set, and rows are bound only after that, so startDrag never sees it
                // uninitialised.
                lateinit var itemTouchHelper: ItemTouchHelper
                val adapter = PositionTabAdapter(
                    this,
                    items,
                    { value: FuturesPositionTab, holder: BaseViewHolder<*> ->
                        val pos = holder.adapterPosition

                        Log.d(
                            "PositionTabLayoutSettingActivity",
                            "position: $pos, value: $value"
                        )

                        // Only stringRes is rendered (the tag where it has none); pos is used just for the log.
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_position_item).text =
                            value.stringRes?.let { getString(it) } ?: value
                        // A press on the row's handle starts its drag.
                        holder.itemView.findViewById<View>(R.id.view_drag_trigger).setOnTouchListener { _, event ->
                            if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
                            // Returning false does not consume the touch, so the view's other
                            // touch handling still runs.
                            false
                        }
                    }
                )

                itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                    override fun getMovementFlags(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder
                    ): Int {
                        // Row 0 gets no drag flags and cannot be picked up. Swipe flags are 0, so
                        // rows never swipe and onSwiped is never needed.
                        val dragFlags: Int = if (viewHolder.adapterPosition != 0)
                            ItemTouchHelper.UP or ItemTouchHelper.DOWN
                        else
                            0

                        return makeMovementFlags(dragFlags, 0)
                    }

                    // Long press doesn't start a drag; the row's handle calls startDrag on this helper.
                    override fun isLongPressDragEnabled(): Boolean {
                        return false
                    }

                    override fun onMove(
                        recyclerView: RecyclerView,
                        source: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean {
                        val fromPosition = source.adapterPosition
                        val toPosition = target.adapterPosition

                        Log.d(
                            "PositionTabLayoutSettingActivity",
                            "onMove from: $fromPosition, to: $toPosition"
                        )

                        // Any move that involves row 0 or a position no longer in the adapter
                        // leaves both the list and the adapter unchanged, so the first tab stays
                        // first.
                        if (fromPosition == 0 || toPosition == 0
                            || fromPosition == RecyclerView.NO_POSITION
                            || toPosition == RecyclerView.NO_POSITION
                        ) {
                            return true
                        }
                        // Moves the dragged tab by swapping neighbours one step at a time. For
                        // example, [A,B,C,D] from 1 to 3 becomes [A,C,B,D] and then [A,C,D,B];
                        // from 3 to 1 it becomes [A,B,D,C] and then [A,D,B,C].
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                tabs?.removeAt(i + 1)?.also { tabs?.add(i, it) }
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                tabs?.removeAt(i - 1)?.also { tabs?.add(i, it) }
                            }
                        }
                        // Runs after the list edit, so the moved row rebinds from the updated
                        // order.
                        adapter.notifyItemMoved(fromPosition, toPosition)
                        return true
                    }

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                    }
                })

                // The list does not hand its scroll gestures to an enclosing scrolling parent.
                binding.recyclerView.isNestedScrollingEnabled = false
                binding.recyclerView.adapter = adapter
                itemTouchHelper.attachToRecyclerView(binding.recyclerView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreated activity reads the saved type, and a fresh launch reads the intent extra. In
        // both cases -1 means it is absent.
        val type =
            if (savedInstanceState != null) {
                savedInstanceState.getInt("position_tab_type", -1)
            } else {
                intent.getIntExtra("position_tab_type", -1)
            }

        if (type == -1) {
            // super.onCreate is still called before finishing, because Android requires every
            // Activity.onCreate to call it.
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        positionTabType = type
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onCreate when the screen is recreated, e.g. after a rotation.
        outState.putInt("position_tab_type", positionTabType)
    }

    /**
     * Writes back only when tabs, the block's value, its positions map and this type's entry all
     * exist and the entry does not equal tabs. The map from the current value is changed in place,
     * then set again wrapped in a new FuturesFooterTabLayoutPosition.
     */
    override fun onDestroy() {
        tabs?.let {
            val flt = ServiceLocator.getService(
                FuturesFooterTabLayoutPositionDataBlock::class.java
            )
            val dataValue = flt?.value
            if (null != dataValue) {

                val pos = dataValue.positions ?: return@let

                val current = pos[positionTabType] ?: return@let

                if (current == it) {
                    if (AppConfig.debugEnabled) {
                        Log.d(
                            "PositionTabLayoutSettingActivity",
                            "current value in the data block is the same with tabs, no need to update"
                        )
                    }
                    return@let
                }

                if (AppConfig.debugEnabled) {
                    Log.d("PositionTabLayoutSettingActivity", "update data block")
                }

                pos[positionTabType] = it

                ServiceLocator.getService(
                    FuturesFooterTabLayoutPositionDataBlock::class.java
                )?.value = FuturesFooterTabLayoutPosition(pos)
            }
        }
        super.onDestroy()
    }

    override fun hasToolbar2(): Boolean {
        return showToolbar
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getTag2(): String {
        return screenName
    }

    fun hasLayoutToolbar(): Boolean {
        return true
    }

    /**
     * Generic adapter that holds a reference to its items list and delegates all per-row binding
     * to itemRenderer. getItemCount reads the list's current size, so changes made to that list
     * elsewhere show after a notify call.
     */
    class PositionTabAdapter<T>(
        val context: Context,
        val items: ArrayList<T>,
        val itemRenderer: (T, holder: BaseViewHolder<*>) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only BaseViewHolder rows are rendered. onCreateViewHolder below returns nothing
            // else.
            when (holder) {
                is BaseViewHolder<*> -> {
                    val item: T = items[position]
                    itemRenderer(item, holder) // Bind data to the item view here
                }
            }
        }

        /**
         * Inflates a row and requires its background indicator, label and drag handle; the first
         * one missing throws a NullPointerException naming its ID. The indicator is only checked
         * and is not kept in the binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(
                R.layout.futures_item_position_tab_layout, parent, false
            )
            var id = R.id.dummy_bg_indicator
            if (t1_2.u<View>(id, view) != null) {
                id = R.id.tv_position_item
                val tvPositionItem: AppCompatTextView? = t1_2.u(id, view)
                if (tvPositionItem != null) {
                    id = R.id.view_drag_trigger
                    val viewDragTrigger: AppCompatImageView? = t1_2.u(id, view)
                    if (viewDragTrigger != null) {
                        val bind = FuturesItemPositionTabLayoutBinding(
                            viewDragTrigger,
                            tvPositionItem,
                            view as ConstraintLayout
                        )
                        return BaseViewHolder<FuturesItemPositionTabLayoutBinding>(bind)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }


    }
}
