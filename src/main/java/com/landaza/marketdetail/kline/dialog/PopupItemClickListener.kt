/*
 * Handles clicks for two popups, chosen by the public constructor used: the dash-style constructor
 * sets kind 0, which runs a DrawLineDashTypeAction with the row position and closes the popup, and
 * the sort constructor sets kind 1, which makes the clicked option the adapter's sort type. The
 * private constructor keeps target and holder untyped, and onClick casts them back by kind. The
 * pairing fixed at construction is what keeps those casts valid.
 */
package com.landaza.marketdetail.kline.dialog

import android.view.View
import android.widget.PopupWindow
import com.landaza.finance.trade.sort.PositionSortAdapter
import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * 弹窗选项点击适配区。
 */
class PopupItemClickListener private constructor(
    private val kind: Int,
    private val position: Int,
    private val target: Any,
    private val holder: Any
) : View.OnClickListener {

    /**
     * 排序选项的点击构造。
     */
    constructor(
        optionItem: PositionSortBottomSheetDialog.SortOptionItem,
        adapter: PositionSortAdapter,
        position: Int
    ) : this(
        kind = 1,
        position = position,
        target = optionItem,
        holder = adapter
    )

    /**
     * 虚线样式选项的点击构造。
     */
    constructor(
        callback: DrawLineDashTypeAction,
        position: Int,
        popupRef: Ref.ObjectRef<PopupWindow?>
    ) : this(
        kind = 0,
        position = position,
        target = callback,
        holder = popupRef
    )

    /**
     * 处理排序选择或虚线样式选择。
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val callback = target as DrawLineDashTypeAction
                val popupRef = holder as Ref.ObjectRef<PopupWindow?>
                callback.invoke(position)
                popupRef.element?.dismiss()
            }

            else -> {
                val optionItem = target as PositionSortBottomSheetDialog.SortOptionItem
                val adapter = holder as PositionSortAdapter
                val type = optionItem.type
                val current = adapter.sortType
                // Clicking the sort type that is already active does nothing, so no row is redrawn
                // and no reload is triggered.
                if (type != current) {
                    val previous = adapter.sortType
                    adapter.sortType = type
                    var changedPosition = -1
                    // Finds the first option whose type matches the old sort type; once
                    // changedPosition is set, later items are skipped. Example: old type at index
                    // 2 and a click on row 0 redraws rows 2 and 0.
                    adapter.options.forEachIndexed { index, item ->
                        if (changedPosition != -1) {
                            return@forEachIndexed
                        }
                        if (item.type == previous) {
                            changedPosition = index
                        }
                    }
                    // If no option held the old type, only the clicked row is redrawn.
                    if (changedPosition != -1) {
                        adapter.notifyItemChanged(changedPosition)
                    }
                    adapter.notifyItemChanged(position)
                    // The adapter's scope callback receives the new type together with the
                    // unchanged sortOrder.
                    adapter.scope.invoke(adapter.sortType, adapter.sortOrder)
                }
            }
        }
    }
}
