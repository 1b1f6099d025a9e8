/*
 * Shows a swipeable bottom sheet that lists time-in-force choices and reports the one the user
 * taps. Callers build it with the onSelected callback and supply the options and the current
 * selection as arguments under ARG_OPTIONS and ARG_SELECTED_TYPE. onCreate reads those arguments
 * and onCreateView builds the list from them. onDismiss then runs dismissCallback. Options that
 * are not TimeInForceOption are dropped before they reach the adapter, so the arguments must be
 * set before onCreate runs.
 */
package com.landaza.finance.widgets.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R
import app.ui.events.OptionAdapter
import com.landaza.finance.trade.TimeInForceOption
import com.landaza.finance.R as FinanceR

/**
 * 说明：有效期选项列表（BottomSheet）。
 */
class TimeInForceBottomSheetFragment : BaseSwipeBottomSheetDialogFragment {
    /**
     * Invoked from onDismiss after the base class has handled the dismissal.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * Stays null when no arguments were given; onCreateView treats null as an empty list.
     */
    private var options: List<Parcelable>? = null
    var selectedType: String? = null
    /**
     * Receives the type string of the tapped option; the no-argument constructor passes a callback
     * that does nothing.
     */
    val onSelected: (String) -> Unit

    constructor(onSelected: (String) -> Unit) {
        this.onSelected = onSelected
    }

    /** The fragment manager's rebuild of an open sheet (rotation, process restore); onCreate closes it. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept across a state restore, so a restored sheet is closed.
        if (savedInstanceState != null) dismissDialog()
        // 接收外部透传的选项数据与当前选中值
        arguments?.let {
            // A missing ARG_OPTIONS entry becomes an empty list rather than null.
            options = it.getParcelableArrayList<Parcelable>(ARG_OPTIONS) ?: emptyList()
            selectedType = it.getString(ARG_SELECTED_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 标题与内容视图在创建阶段组装
        title = getString(R.string.future_tif_tip_dialog_title)

        val v = LayoutInflater.from(requireContext())
            .inflate(FinanceR.layout.dialog_time_in_force, container, false)
        // The cast assumes the root of dialog_time_in_force is a RecyclerView; any other root
        // throws ClassCastException here.
        val listView = v as RecyclerView
        // 选项列表
        listView.layoutManager = LinearLayoutManager(requireContext())
        // Only the selected type string is passed on.
        listView.adapter =
            OptionAdapter(options.orEmpty().filterIsInstance<TimeInForceOption>(), selectedType) { type ->
                // 用户选择回调：只透传选中类型字符串
                onSelected.invoke(type)
            }

        // The list is handed to the base class through contentView before the base onCreateView
        // runs.
        contentView = listView
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 关闭回调
        dismissCallback?.invoke()
    }

    companion object {
        const val ARG_OPTIONS: String = "arg_options"
        const val ARG_SELECTED_TYPE: String = "arg_selected_type"
    }
}
