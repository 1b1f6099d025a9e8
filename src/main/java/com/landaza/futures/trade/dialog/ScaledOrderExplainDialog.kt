/*
 * Bottom sheet explaining how scaled-order amounts are distributed, listing entries from
 * ScaledOrderExplainAdapter. Title and content view are set in onCreate, which runs before the
 * view is created; onViewCreated then gives the list its layout manager and adapter.
 */
package com.landaza.futures.trade.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.common.R.string
import com.landaza.futures.R.layout
import com.landaza.futures.trade.adapter.ScaledOrderExplainAdapter

class ScaledOrderExplainDialog : BaseSwipeBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = ViewExt.getStringOrEmpty(string.scaled_order_amount_distribution)
        // Inflated with no parent, so the root's XML layout params are not applied at this point.
        contentView = LayoutInflater.from(requireContext()).inflate(
            layout.dialog_scaled_order_explain,
            null,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout's root is not a RecyclerView, list setup is skipped and the sheet shows
        // without entries.
        val rv = contentView as? RecyclerView ?: return
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = ScaledOrderExplainAdapter(requireContext())
    }
}
