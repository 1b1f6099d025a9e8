/*
 * A swipeable bottom sheet with a low-liquidity title and an inflated content layout whose OK view
 * dismisses it. The content is inflated in onCreate, before onViewCreated looks up the OK view
 * inside it.
 */
package com.landaza.futures.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.futures.R
import com.landaza.futures.common.R.string

class FutureStockBufferDialog : BaseSwipeBottomSheetDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ViewExt.getString(string.futures_symbol_header_low_liquidity)
        // With a null parent, the root's layout_ attributes in the XML are not applied.
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_future_stock_layout, null, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If contentView or the OK view is null, no click handler is set and the sheet closes only
        // by other means.
        contentView?.findViewById<View>(R.id.futureStockOkTv)?.setOnClickListener {
            dismiss()
        }
    }
}
