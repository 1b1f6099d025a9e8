/*
 * Shows a bottom-sheet dialog that lists SheetItem entries in one of three layouts chosen by mode:
 * a centered list, a left-aligned list with a mark image, or a five-column grid. The caller sets
 * the public fields such as mode, title, items, selectedIndex, showTitle and dimAmount before the
 * dialog is shown. onCreate applies the style, onCreateDialog applies the dim amount, onCreateView
 * inflates and binds the root layout, and onViewCreated builds the adapter for the mode and wires
 * the title and cancel button. Each adapter binds its own view-holder type and hands row clicks to
 * a listener object that receives this fragment. reportAndDismiss navigates with symbolInfo when
 * it is set and dismisses the dialog 100 ms later.
 */
package com.velnenor.android.uikit.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.node.AlertSymbolInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.image.KitRoundImageView
import databinding.ActionsheetGridItemBinding
import databinding.ActionsheetItemBinding
import databinding.ActionsheetMultiItemBinding
import databinding.ListActionsheetBinding
import ui.edgetoedge.EdgeToEdgeUtils
import app.sheet.SheetChipClickListener
import app.sheet.SheetItemClickListener
import app.sheet.SheetOptionSelectListener

class ListBottomSheetDialogFragment : AppCompatDialogFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated, so onViewCreated depends on
     * onCreateView having bound all four views; nothing in this class resets it.
     */
    var binding: ListActionsheetBinding? = null

    /**
     * Picks the adapter, layout manager and title gravity in onViewCreated, so it must be set
     * before the view is created; later changes are not applied to an existing view.
     */
    var mode = DialogMode.NORMAL
    var title: String? = null
    var cancelText: String? = null
    var items: Array<SheetItem>? = null
    /**
     * Row to highlight in NORMAL mode; the default -1 matches no position, so no row is
     * highlighted. Only NormalAdapter reads it.
     */
    var selectedIndex: Int? = -1
    /**
     * Read only by reportAndDismiss; when null, that helper skips navigation and only dismisses.
     */
    var symbolInfo: AlertSymbolInfo? = null
    /**
     * Copied into the window attributes in onCreateDialog, so changing it after the dialog exists
     * has no effect.
     */
    var dimAmount = 0.5f
    /**
     * Only an explicit false hides the title; true and null both keep it. When false, the list
     * adapters style row 0 as the top edge of the sheet.
     */
    var showTitle: Boolean? = true
    @JvmField
    val canCancel: Boolean

    init {
        this.canCancel = true
    }

    /**
     * Changes the window attributes object in place and then passes it back through the window's
     * attributes setter so the new dim value takes effect; both steps are skipped when the dialog
     * has no window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.attributes?.apply {
            dimAmount = this@ListBottomSheetDialogFragment.dimAmount
        }?.also { dialog.window?.attributes = it }

        dialog.window?.apply { EdgeToEdgeUtils.enableEdgeToEdge(this) }
        return dialog;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog runs, so the dialog is built with the
        // bottom-sheet style and no frame.
        setStyle(STYLE_NO_FRAME, R.style.UIKitBottomSheetDialog)
    }

    /**
     * Each of the four child ids is passed in turn with the inflated view, and the next is tried
     * only when the previous result is non-null; id always holds the last id tried. Only when all
     * four are non-null is binding set and the root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.uikit_dialog_list_actionsheet, container, false)
        var id = R.id.cancel_button
        val cancelButton = t1_2.u(id, view) as AppCompatTextView?
        if (cancelButton != null) {
            id = R.id.line
            if (t1_2.u<View>(id, view) != null) {
                id = R.id.recycler_view
                val recyclerView = t1_2.u(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.title_vew
                    val titleView = t1_2.u(id, view) as AppCompatTextView?
                    if (titleView != null) {
                        // Assumes the layout root is a FrameLayout; any other root type throws
                        // ClassCastException here.
                        val root = view as FrameLayout
                        binding = ListActionsheetBinding(root, cancelButton, recyclerView, titleView)
                        return root
                    }
                }
            }
        }
        // id still holds the id whose result was null, so the message names the first missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.applyBottomInsets(binding!!.root)

        // All three branches give their adapter the same list view of items; a null items array
        // gives a null list and therefore zero rows. asList wraps the array, so element changes
        // made later show up on the next bind.
        val adapter = when (mode) {
            DialogMode.NORMAL -> {
                NormalAdapter().apply {
                    val list = this@ListBottomSheetDialogFragment.items?.asList()
                    this.items = list
                    notifyDataSetChanged()
                }
            }


            DialogMode.LEFT -> {
                LeftAdapter().apply {
                    val list = this@ListBottomSheetDialogFragment.items?.asList()
                    this.items = list
                    notifyDataSetChanged()
                }
            }

            DialogMode.GRID -> {
                GridAdapter().apply {
                    val list = this@ListBottomSheetDialogFragment.items?.asList()
                    this.items = list
                    notifyDataSetChanged()
                }
            }
        }

        binding!!.recyclerView.adapter = adapter
        // Grid mode places five items per row: 7 items fill one row of 5 and a second row of 2.
        // The other modes use a single vertical column.
        binding!!.recyclerView.layoutManager = if (mode == DialogMode.GRID) {
            GridLayoutManager(view.context, 5)
        } else {
            LinearLayoutManager(view.context)
        }

        binding!!.titleVew.text = title
        // LEFT mode aligns the title vertically only, leaving it at the horizontal start; NORMAL
        // and GRID center it both ways.
        binding!!.titleVew.gravity = if (mode == DialogMode.LEFT) Gravity.CENTER_VERTICAL else Gravity.CENTER
        binding!!.cancelButton.text = cancelText
        binding!!.cancelButton.setOnClickListener {
            dismiss()
        }
        // Compares against false so a null showTitle still shows the title.
        if (false == showTitle) {
            // 移除title
            binding!!.titleVew.visibility = View.GONE
        }
    }

    // 一般的ActionSheet Dialog, 割台+列表模式.
    enum class DialogMode {
        /**
         * NORMAL uses NormalAdapter, LEFT uses LeftAdapter, and GRID uses GridAdapter with a
         * five-column grid.
         */
        NORMAL,
        LEFT,
        GRID,
    }

    /**
     * title is shown in every mode; icon is a drawable resource that only GridAdapter displays;
     * warn turns a NORMAL row red but marks a LEFT row as chosen; itemColor is a color string
     * parsed only in NORMAL mode.
     */
    data class SheetItem(
        @JvmField val title: String,
        val icon: Int? = null,
        val warn: Boolean = false,
        val itemColor: String? = null
    ) {
        /**
         * Replaces the generated toString so the printed name is BottomSheetData while the four
         * fields are printed as usual.
         */
        override fun toString(): String =
            "BottomSheetData(title=$title, icon=$icon, warn=$warn, itemColor=$itemColor)"
    }

    /**
     * Inflates the row with the parent for layout params but does not attach it, since
     * RecyclerView attaches the item view itself.
     */
    class NormalViewHolder(context: Context, parent: ViewGroup?) :
        RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.uikit_dialog_actionsheet_item, parent, false)) {
        @JvmField
        val binding: ActionsheetItemBinding

        /**
         * The line view is tried only when the title result is non-null, and id keeps the last id
         * tried so the error names the first missing view.
         */
        init {
            var id = R.id.textViewTitle
            val textViewTitle = t1_2.u(id, itemView) as AppCompatTextView?
            var lineView: View? = null
            if (textViewTitle != null) {
                id = R.id.uikit_normal_action_sheet_line_view
                lineView = t1_2.u(id, itemView)
            }
            if (textViewTitle == null || lineView == null) {
                val resourceName = itemView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val root = itemView as RelativeLayout
            // The root layout is passed both as the binding root and as rootView, which the
            // adapter uses to swap row backgrounds.
            binding = ActionsheetItemBinding(root, textViewTitle, lineView, root)
        }

        /**
         * Initialized after the init block from the freshly inflated row, so a recycled row that
         * was given the curved first-row background can be restored.
         */
        @JvmField
        val defaultBackground: Drawable? = itemView.background

        /**
         * true gives the Subtitle1 appearance used for the highlighted row, false gives Body1. The
         * adapter sets the color after this call, because a text appearance can carry its own text
         * color.
         */
        fun setTitleStyle(txtStyle: Boolean) {
            binding.run {
                if (txtStyle) {
                    textViewTitle.setTextAppearance(itemView.context, R.style.Text_Subtitle1)
                } else {
                    textViewTitle.setTextAppearance(itemView.context, R.style.Text_Body1)
                }

            }
        }

        /**
         * colorRes must be a color resource id; it is resolved to a ColorStateList through the
         * row's own context.
         */
        fun setTitleColor(colorRes: Int) {
            binding.run {
                textViewTitle.setTextColor(itemView.context.resources.getColorStateList(colorRes))
            }
        }
    }


    /**
     * Declared inner so binds can read the fragment's showTitle and selectedIndex directly.
     */
    inner class NormalAdapter : RecyclerView.Adapter<NormalViewHolder>() {
        @JvmField
        var items: List<SheetItem>? = null
        override fun getItemCount(): Int {
            return items?.size ?: 0;
        }

        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
            // An out-of-range position or null list gives a null item and an empty title instead
            // of throwing.
            val item = items?.getOrNull(position)
            val title = item?.title ?: ""

            holder.binding.run {
                textViewTitle.text = title

                // Without a title, row 0 is the top of the sheet, so it drops its divider and uses
                // the curved background. Other rows restore the default background, which is
                // needed because holders are recycled between positions.
                if (showTitle == false && position == 0) {
                    // 没有title,则第一个是headerView
                    uikitNormalActionSheetLineView.visibility = View.GONE
                    rootView.setBackgroundResource(R.drawable.uikit_actionsheet_selector_curved)
                } else {
                    uikitNormalActionSheetLineView.visibility = View.VISIBLE
                    rootView.background = holder.defaultBackground
                }

                // 处理样式
                run {
                    val selected = selectedIndex
                    val itemCount = items?.size
                    val icon = items?.getOrNull(position)?.icon
                    val iconTint = item?.itemColor ?: ""

                    // With selectedIndex 2 and 5 items, only position 2 gets Subtitle1 and the
                    // link color; every other row gets Body1 and the secondary button color.
                    if (selected != -1 && selected!! <= itemCount!! && selected == position) {
                        holder.setTitleStyle(true)
                        holder.setTitleColor(R.color.Color_TextLink)
                    } else {
                        holder.setTitleStyle(false)
                        holder.setTitleColor(R.color.Color_SecondaryBtn)
                    }

                    // A non-empty itemColor overrides the color set just above. If
                    // Color.parseColor rejects the string, the exception is caught and printed,
                    // and the row keeps the earlier color.
                    if (!TextUtils.isEmpty(iconTint)) {
                        try {
                            textViewTitle.setTextColor(Color.parseColor(iconTint))
                        } catch (illegalArg: IllegalArgumentException) {
                            illegalArg.printStackTrace()
                        }
                    }

                    run {
                        val red: Boolean? = items?.getOrNull(position)?.warn
                        // Runs last, so a warn item is red even when it is highlighted or has an
                        // itemColor.
                        if (red == true) {
                            holder.setTitleColor(R.color.Color_Red)
                        }
                    }

                }

                // A new listener is built on each bind so it captures the position at bind time
                // together with the holder and this adapter.
                holder.itemView.setOnClickListener(
                    SheetChipClickListener(holder, this@ListBottomSheetDialogFragment, position, this@NormalAdapter)
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder =
            NormalViewHolder(parent.context, parent)
    }

    /**
     * Row for LEFT mode: a mark image, an icon view, a title and a divider.
     */
    class LeftViewHolder(context: Context, parent: ViewGroup?) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.uikit_dialog_actionsheet_multi_item, parent, false)
        ) {
        @JvmField
        val binding: ActionsheetMultiItemBinding

        /**
         * Tries image_view, item_ic, title_view and uikit_multi_item_line_view in that order, each
         * only after the previous result was non-null, so id names the first missing view in the
         * error.
         */
        init {
            var id = R.id.image_view
            val imageView = t1_2.u(id, itemView) as AppCompatImageView?
            var itemIc: AppCompatImageView? = null
            var titleView: AppCompatTextView? = null
            var lineView: View? = null
            if (imageView != null) {
                id = R.id.item_ic
                itemIc = t1_2.u(id, itemView) as AppCompatImageView?
                if (itemIc != null) {
                    id = R.id.title_view
                    titleView = t1_2.u(id, itemView) as AppCompatTextView?
                    if (titleView != null) {
                        id = R.id.uikit_multi_item_line_view
                        lineView = t1_2.u(id, itemView)
                    }
                }
            }
            if (imageView == null || itemIc == null || titleView == null || lineView == null) {
                val resourceName = itemView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val root = itemView as RelativeLayout
            binding = ActionsheetMultiItemBinding(root, imageView, itemIc, titleView, lineView, root)
        }

        /**
         * Initialized after the init block, so binding is already set; keeps the layout's own
         * title colors so a recycled row that is no longer marked can get them back.
         */
        @JvmField
        val defaultTitleColors: ColorStateList = binding.titleView.textColors
        @JvmField
        val defaultBackground: Drawable? = itemView.background

        /**
         * Gives a marked row its text color and the Vessel background; the adapter's unmarked
         * branch undoes both.
         */
        fun setSelectedColor(colorRes: Int) {
            binding.run {
                titleView.setTextColor(itemView.context.resources.getColorStateList(colorRes))
                rootView.setBackgroundResource(R.color.Color_Vessel)
            }
        }
    }

    inner class LeftAdapter : RecyclerView.Adapter<LeftViewHolder>() {
        @JvmField
        var items: List<SheetItem>? = null
        /**
         * Set during bind to the most recently bound holder whose item has warn true; a later
         * marked row overwrites it, and this class never sets it back to null.
         */
        @JvmField
        var selectedHolder: LeftViewHolder? = null
        override fun getItemCount(): Int {
            return items?.size ?: 0;
        }

        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {
            val item = items?.getOrNull(position)
            val title = item?.title ?: ""

            holder.binding.run {
                titleView.text = title
                // As in NormalAdapter, row 0 without a title loses its divider and takes the
                // curved background.
                if (showTitle == false && position == 0) {
                    uikitMultiItemLineView.visibility = View.GONE
                    rootView.setBackgroundResource(R.drawable.uikit_actionsheet_selector_curved)
                } else {
                    uikitMultiItemLineView.visibility = View.VISIBLE
                }

                // 处理样式: 选中的标记
                run {
                    // In this mode warn marks the row as chosen: the mark image is shown, the
                    // title gets the link color and the row gets the Vessel background.
                    if (item?.warn == true) {
                        imageView.visibility = View.VISIBLE
                        holder.setSelectedColor(R.color.Color_TextLink)
                        selectedHolder = holder;
                    } else {
                        // Rows without warn hide the mark image and get the default text color
                        // and background back.
                        imageView.visibility = View.GONE
                        titleView.setTextColor(holder.defaultTitleColors)
                        // Row 0 without a title keeps the curved background set above rather than
                        // the default one.
                        if (!(showTitle == false && position == 0)) {
                            rootView.background = holder.defaultBackground
                        }
                    }
                }
            }

            // The listener gets the item as well as the position, so it does not need to look the
            // row up again.
            holder.itemView.setOnClickListener(
                SheetOptionSelectListener(this@ListBottomSheetDialogFragment, this, item, holder, position)
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder =
            LeftViewHolder(parent.context, parent)
    }

    /**
     * Row for GRID mode: a round image above a title, with no divider.
     */
    class GridViewHolder(context: Context, parent: ViewGroup?) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.uikit_dialog_actionsheet_grid_item, parent, false)
        ) {
        val binding: ActionsheetGridItemBinding

        /**
         * The title id is tried only when the image result is non-null, so id names the first
         * missing view.
         */
        init {
            var id = R.id.image_view
            val imageView = t1_2.u(id, itemView) as KitRoundImageView?
            var titleView: AppCompatTextView? = null
            if (imageView != null) {
                id = R.id.title_view
                titleView = t1_2.u(id, itemView) as AppCompatTextView?
            }
            if (imageView == null || titleView == null) {
                val resourceName = itemView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            binding = ActionsheetGridItemBinding(itemView as RelativeLayout, imageView, titleView)
        }

    }

    inner class GridAdapter : RecyclerView.Adapter<GridViewHolder>() {
        var items: List<SheetItem>? = null
        override fun getItemCount() = items?.size ?: 0

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val item = items?.getOrNull(position)
            val title = item?.title ?: ""

            holder.binding.run {
                titleView.text = title
                val icon = item?.icon
                // Clearing the drawable when icon is null stops a recycled holder from showing the
                // previous item's icon.
                if (icon != null) {
                    imageView.setImageResource(icon)
                } else {
                    imageView.setImageDrawable(null)
                }
            }

            // Passes this fragment, the position and the item; click handling is left to
            // SheetItemClickListener.
            holder.itemView.setOnClickListener(
                SheetItemClickListener(this@ListBottomSheetDialogFragment, position, item)
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder =
            GridViewHolder(parent.context, parent)
    }

    companion object {
        // 打开添加提醒页面，然后关闭自己
        @JvmStatic
        fun reportAndDismiss(
            dialog: ListBottomSheetDialogFragment,
            type: Int,
            symbol: String?,
        ) {
            // Navigation runs only when symbolInfo is set; the delayed dismiss below runs in
            // either case.
            dialog.symbolInfo?.let {
                androidx.appcompat.widget.c.l("/newAlert/addNewAlert").run {
                    withString("bundle_symbol", it.a as String)
                    withInt(type, "bundle_type")
                    navigate()
                }
            }
            // The dismiss is posted 100 ms later on the main looper of the dialog's context, so it
            // runs after the navigate call above has returned.
            Handler(dialog.context?.mainLooper).postDelayed({ dialog.dismiss() }, 100)
        }
    }
}
