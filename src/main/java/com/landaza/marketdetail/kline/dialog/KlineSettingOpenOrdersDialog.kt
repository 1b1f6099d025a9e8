/*
 * A bottom sheet that sets whether the open-orders preview on the chart sits left or right. It
 * saves each choice at once in StorageManager's store under "kline_open_order_align_right".
 * alignRight is read from the store when the dialog is built. Each tap on tvLeft or tvRight
 * updates the field and the store, then calls updateLayout, which rebuilds the preview row's
 * constraints and the selected segment. onCreate must run before onViewCreated, because it creates
 * the binding that every later step reads with !!. The confirm button is handed to
 * KlineDialogActionHandler with kind 3.
 */
package com.landaza.marketdetail.kline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.a_2
import androidx.fragment.app.activityViewModels
import click.clicks
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R as CommonR
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import dimension.dp
import app.settings2.StorageManager
import transition.DefaultTransition
import transition.TransitionRunner
import app.binding.KlineSettingOpenOrdersBinding

class KlineSettingOpenOrdersDialog : BaseSwipeBottomSheetDialogFragment() {

    val viewModel: KlineSettingsViewModel by activityViewModels()

    var binding: KlineSettingOpenOrdersBinding? = null

    /**
     * This is read once, when the fragment is built, so a change made elsewhere while the sheet is
     * open is not seen; the default false means the left segment is selected.
     */
    var alignRight: Boolean =
        StorageManager.getInstance().store.getBoolean("kline_open_order_align_right", false)

    /**
     * This stays false until the first updateLayout finishes, so the placement done in
     * onViewCreated takes effect at once and only later taps animate.
     */
    var layoutApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(CommonR.string.open_orders)
        binding = KlineSettingOpenOrdersBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        contentView = binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The literal "20" fills the format placeholder of the tips string.
        binding!!.tvOpenOrderTips.text = getString(
            R.string.market_detail_internal_open_orders_tips,
            "20"
        )

        // This runs before any click listener is attached, so it sees layoutApplied false and
        // skips the transition.
        updateLayout()
        binding!!.tvLeft.clicks {
            alignRight = false
            StorageManager.getInstance().store.putBoolean("kline_open_order_align_right", false)
            updateLayout()
        }
        binding!!.tvRight.clicks {
            alignRight = true
            StorageManager.getInstance().store.putBoolean("kline_open_order_align_right", true)
            updateLayout()
        }
        binding!!.btnConfirm.clicks(KlineDialogActionHandler(this, 3))
    }

    fun updateLayout() {
        // beginDelayed has to come before applyTo, so the transition records the old positions and
        // animates the row to the new ones over 240 ms.
        if (layoutApplied) {
            val animation = DefaultTransition().apply {
                duration = 240L
            }
            TransitionRunner.beginDelayed(binding!!.openOrderPreviewRow, animation)
        }

        val set = a_2()
        // The row's current constraints are copied first, so only the changes made below differ
        // when the set is applied back.
        set.clone(binding!!.openOrderPreviewRow)

        // Place the preview value at the end (with a 24dp connect line) or back at the start
        if (alignRight) {
            set.o(R.id.ivOpenOrderValue, 2)
            set.n(1f, R.id.ivOpenOrderValue)
            set.f(R.id.vOpenOrderConnectLine, 24.dp)
        } else {
            set.o(R.id.ivOpenOrderValue, 0)
            set.n(0f, R.id.ivOpenOrderValue)
            set.f(R.id.vOpenOrderConnectLine, 0)
        }

        set.applyTo(binding!!.openOrderPreviewRow)
        layoutApplied = true

        // Both segments take their state from one flag, so exactly one of them shows as selected.
        binding!!.tvLeft.isSelected = !alignRight
        binding!!.tvRight.isSelected = alignRight
    }
}
