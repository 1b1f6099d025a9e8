/*
 * A bottom sheet that holds only a text label. onCreate sets the order-history title and makes
 * LabelBinding the sheet's content. onViewCreated fills the label with the order-history hint
 * string, passing the literal "100" as its format argument. It keeps no state, saves nothing and
 * has no buttons.
 */
package com.landaza.marketdetail.kline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R as CommonR
import com.landaza.marketdetail.R
import app.binding.LabelBinding

class KlineSettingOrderHistoryDialog : BaseSwipeBottomSheetDialogFragment() {

    var binding: LabelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(CommonR.string.order_history)
        binding = LabelBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        contentView = binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.label.text = getString(
            R.string.market_detail_internal_order_history_hint,
            "100"
        )
    }
}
