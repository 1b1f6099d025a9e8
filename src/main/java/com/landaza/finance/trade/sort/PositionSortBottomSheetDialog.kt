/*
 * A bottom sheet that offers five position sort options and saves the confirmed choice per sort
 * source. onCreateView sets the title and content before the base class builds the view.
 * onViewCreated then loads the saved type and order for sortSource, so sortSource must be set
 * before the view is created, and any sortType or sortOrder assigned earlier is overwritten.
 * Adapter callbacks update those fields in memory. Confirm saves them, notifies confirmListener
 * and dismisses.
 */
package com.landaza.finance.trade.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R.string
import com.landaza.finance.R
import app.finance.sort.PositionSortPrefs

class PositionSortBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {

    // 排序来源
    var sortSource: PositionSortSource = PositionSortSource.PERP
    // 选中的排序类型
    var sortType: PositionSortType = PositionSortType.DEFAULT
    // 选中的排序方向
    var sortOrder: PositionSortOrder = PositionSortOrder.HIGH_TO_LOW
    // 确认回调
    var confirmListener: ((PositionSortType, PositionSortOrder) -> Unit)? = null

    // 排序选项项数据
    data class SortOptionItem(
        @JvmField val type: PositionSortType,
        @JvmField val name: String,
        val subOptions: List<String>?, // null 表示无子选项（如"默认"）
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * The title, margin and content layout are assigned before calling the base onCreateView
         * so they are in place when it runs.
         */
        titleTopMargin = 30
        title = getStringOrEmpty(string.position_sort_title)
        contentView = inflater.inflate(R.layout.dialog_position_sort_layout, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback stops the dialog from holding on to the caller's lambda after it
        // is destroyed.
        confirmListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a base content view there is nothing to bind, so no list or confirm button is
        // set up.
        val contentView = contentView ?: return

        // 按来源读取排序类型和方向
        sortType = PositionSortPrefs.loadSortType(sortSource)
        // Prefs are keyed by source, so PERP and SHIELD each keep their own type and order.
        sortOrder = PositionSortPrefs.loadSortOrder(sortSource)

        val rvOptions = contentView.findViewById<RecyclerView>(R.id.rvSortOptions)
        val btnConfirm = contentView.findViewById<AsterButton>(R.id.btnConfirm)

        // 构建排序选项列表
        val options = listOf(
            SortOptionItem(
                type = PositionSortType.DEFAULT,
                name = getStringOrEmpty(string._default),
                subOptions = null,
            ),
            SortOptionItem(
                type = PositionSortType.VALUE,
                name = getStringOrEmpty(string.ms_alert_value),
                subOptions = listOf(
                    getStringOrEmpty(string.position_sort_high_to_low),
                    getStringOrEmpty(string.position_sort_low_to_high)
                ),
            ),
            SortOptionItem(
                type = PositionSortType.MARGIN,
                name = getStringOrEmpty(string.trade_margin),
                subOptions = listOf(
                    getStringOrEmpty(string.position_sort_high_to_low),
                    getStringOrEmpty(string.position_sort_low_to_high)
                ),
            ),
            SortOptionItem(
                type = PositionSortType.SYMBOL,
                name = getStringOrEmpty(string.symbol),
                subOptions = listOf(
                    getStringOrEmpty(string.position_sort_a_to_z),
                    getStringOrEmpty(string.position_sort_z_to_a)
                ),
            ),
            SortOptionItem(
                type = PositionSortType.PNL,
                name = getStringOrEmpty(string.dex_over_view_pnl_title),
                subOptions = listOf(
                    getStringOrEmpty(string.position_sort_high_to_low),
                    getStringOrEmpty(string.position_sort_low_to_high)
                ),
            ),
        )

        // 设置 RecyclerView
        rvOptions.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts from the loaded type and order and reports every change back to these
        // fields. Closing the sheet without confirming saves nothing.
        val adapter = PositionSortAdapter(
            options,
            sortType,
            sortOrder,
            { selectedType, selectedOrder ->
                sortType = selectedType
                sortOrder = selectedOrder
            }
        )
        rvOptions.adapter = adapter

        // 确认按钮
        btnConfirm.setOnClickListener {
            // 保存选择
            PositionSortPrefs.saveSortType(sortSource, sortType)
            // Both values are saved before the listener is called, so a listener that reads
            // PositionSortPrefs sees the new choice.
            PositionSortPrefs.saveSortOrder(sortSource, sortOrder)
            confirmListener?.invoke(sortType, sortOrder)
            dismiss()
        }
    }
}
