/*
 * Provides an open, swipeable bottom-sheet list of strings for trade screens, which subclasses can
 * reshape. onCreateView asks createListView for the content and hands it to the base sheet through
 * contentView. onViewCreated then clears the container's side margins and sets a 28 dp top margin.
 * It also finds the list if createListView did not record it, and calls setupAdapter. The default
 * setupAdapter shows the "bundle_data" string list from arguments with one title per row, and
 * onDismiss forwards to dismissListener.
 */
package com.landaza.finance.widgets.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.finance.R
import com.landaza.util.AppConfig
import ui.edgetoedge.DialogUtils
import io.sentry.android.core.b1_2
import orderdetail.pager.GenericAdapter
import app.precision.Translator

/**
 * 说明：交易侧通用列表底部弹窗，约束展示样式与关闭回调。
 */
open class TradeBottomListDialog : BaseSwipeBottomSheetDialogFragment() {
    /**
     * Holds the search keyword that TradeSearchBottomListDialog stores in setKeywordAndSymbols.
     */
    var keyword: String? = null
    /**
     * Recorded by createListView or found by R.id.rvList in onViewCreated; setupAdapter attaches
     * the adapter through it, so if it is null the list gets no adapter.
     */
    protected var recyclerView: RecyclerView? = null
    var adapter: GenericAdapter<String>? = null


    // 先移除已添加的本实例再显示，失败时仅在调试模式下记录日志
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this instance in its own commit first means show re-adds it even if it was
            // already attached; commitAllowingStateLoss avoids an exception once state has been
            // saved.
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Any exception from removing or showing is caught, so the sheet just doesn't appear;
            // the message, or an empty string when there is none, is logged only when debugging is
            // enabled.
            val monitorException: String = e.message?: ""
            if (AppConfig.debugEnabled) {
                b1_2.c(
                    "TradeLog",
                    monitorException,
                )
            }
        }
    }

    /**
     * 创建列表视图，供子类在 onCreateView 阶段注入自定义内容。
     */
    open fun createListView(): View {
        val listView = RecyclerView(requireContext(), null)
        // The id lets onViewCreated find the list again by R.id.rvList.
        listView.id = R.id.rvList
        listView.layoutManager = LinearLayoutManager(listView.context)
        recyclerView = listView
        return listView
    }

    /**
     * 完成列表适配器绑定，子类可覆写以定制数据或点击行为。
     */
    open fun setupAdapter() {
        // 默认绑定"bundle_data"参数的通用列表
        val data = arguments?.getStringArrayList("bundle_data") ?: arrayListOf()

        // Each row uses finance_item_trade_bottom_list and shows its string in tvTitle; a row
        // without tvTitle stays blank.
        adapter = GenericAdapter<String>(
            requireContext(),
            R.layout.finance_item_trade_bottom_list,
            data
        ) { item, itemView ->
            itemView.findViewById<TextView>(R.id.tvTitle)?.text = item
        }.also {
            recyclerView?.adapter = it
        }
    }

    /**
     * 关闭回调，外部可注入以执行额外清理。
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * 选中回调，外部可注入以处理点击逻辑。
     */
    var onItemSelected: ((String) -> Unit)? = null
    var extraState: Translator? = null

    /**
     * 调整内容容器边距后查找列表并绑定适配器。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the container is absent, or its params carry no margins, the layout is left
        // unchanged.
        val containerView = view.findViewById<View>(com.velnenor.android.uikit.R.id.custom_container_view)
        if (containerView != null) {
            // 使用通用的 MarginLayoutParams 而不是 LinearLayout.LayoutParams
            val params = containerView.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginStart = 0
                params.marginEnd = 0
                // 顶部预留 28 dp
                params.topMargin = DialogUtils.dpToPx(28)
                containerView.layoutParams = params
            }
        }
        // Covers subclasses whose createListView does not store recyclerView.
        if (recyclerView == null) {
            recyclerView = view.findViewById(R.id.rvList)
        }
        // Called here because the view and recyclerView now exist for setupAdapter to bind to.
        setupAdapter()
    }

    /**
     * 关闭时触发外部回调。
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The external listener runs after the base class has handled the dismissal.
        dismissListener?.onDismiss(dialog)
    }

    /**
     * onCreateView 重写，设置列表内容视图。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 设置内容视图
        contentView = createListView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
