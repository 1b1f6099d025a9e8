/*
 * A bottom sheet for two position-preview settings on the chart: left or right alignment, and
 * whether the preview image shows PnL or ROE. Both flags are loaded from StorageManager when the
 * dialog is built, and each tap writes the new value back to the store at once. The view model's
 * _positionAlignRight and _positionPnlRoeMode change only when applyChange runs. Every tap ends in
 * updateLayout, which swaps the preview image to match the mode and rebuilds the preview row's
 * constraints. The confirm button is handed to PositionDialogLambda with kind 22.
 */
package com.landaza.marketdetail.kline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.a_2
import androidx.fragment.app.activityViewModels
import click.clicks
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.common.R as CommonR
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import dimension.dp
import app.settings2.StorageManager
import transition.DefaultTransition
import transition.TransitionRunner
import app.binding.KlineSettingPositionsBinding

class KlineSettingPositionsDialog : BaseSwipeBottomSheetDialogFragment() {

    val viewModel: KlineSettingsViewModel by activityViewModels()

    var binding: KlineSettingPositionsBinding? = null

    var alignRight: Boolean =
        StorageManager.getInstance().store.getBoolean("kline_position_align_right", false)
    var layoutApplied = false
    /**
     * The default false shows the PnL demo image; true makes updateLayout show the ROE image.
     */
    var roeMode: Boolean =
        StorageManager.getInstance().store.getBoolean("kline_position_pnl_roe_mode", false)

    /** A choice made but not yet handed to the chart; OpenOrderActionDispatcher kind 28 clears it, then calls applyChange. */
    var hasPendingChange = false

    /** Hands the current choices to the chart's view model, as the confirm button does (PositionDialogLambda kind 22). */
    fun applyChange() {
        // These in-memory fields always match the store, because every tap sets the field and the
        // store together, and construction loads both from the store.
        viewModel._positionAlignRight.value = alignRight
        viewModel._positionPnlRoeMode.value = roeMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(CommonR.string.position)
        binding = KlineSettingPositionsBinding.inflate(LayoutInflater.from(requireContext()))
        contentView = binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls run updateLayout. The first sets layoutApplied, so the second already starts
        // a transition, but it applies the same constraints as the first.
        updatePnlSelection()
        updateRoeSelection()
        binding!!.tvLeft.clicks {
            alignRight = false
            StorageManager.getInstance().store.putBoolean("kline_position_align_right", false)
            updatePnlSelection()
        }
        binding!!.tvRight.clicks {
            alignRight = true
            StorageManager.getInstance().store.putBoolean("kline_position_align_right", true)
            updatePnlSelection()
        }
        binding!!.tvPnl.clicks {
            roeMode = false
            StorageManager.getInstance().store.putBoolean("kline_position_pnl_roe_mode", false)
            updateRoeSelection()
        }
        binding!!.tvRoe.clicks {
            roeMode = true
            StorageManager.getInstance().store.putBoolean("kline_position_pnl_roe_mode", true)
            updateRoeSelection()
        }
        binding!!.btnConfirm.clicks(PositionDialogLambda(this, 22))
    }

    /**
     * This syncs the alignment segments tvLeft and tvRight with alignRight, not the PnL/ROE
     * segments.
     */
    fun updatePnlSelection() {
        updateLayout()
        binding!!.tvLeft.isSelected = !alignRight
        binding!!.tvRight.isSelected = alignRight
    }

    fun updateRoeSelection() {
        binding!!.tvPnl.isSelected = !roeMode
        binding!!.tvRoe.isSelected = roeMode
        updateLayout()
    }

    fun updateLayout() {
        // The image follows roeMode on every call, so alignment taps and mode taps both refresh
        // it.
        binding!!.ivPositionValue.setImageResource(
            if (roeMode) R.drawable.icon_kline_roe_demo_value else R.drawable.ic_kline_pnl_demo_value
        )
        // Calling beginDelayed before applyTo lets the transition capture the old layout and
        // animate the change over 240 ms.
        if (layoutApplied) {
            val animation = DefaultTransition().apply {
                duration = 240L
            }
            TransitionRunner.beginDelayed(binding!!.positionPreviewRow, animation)
        }

        val set = a_2()
        set.clone(binding!!.positionPreviewRow)

        // Place the preview value at the end (with a 24dp connect line) or back at the start
        if (alignRight) {
            set.o(R.id.ivPositionValue, 2)
            set.n(1f, R.id.ivPositionValue)
            set.f(R.id.vPositionConnectLine, 24.dp)
        } else {
            set.o(R.id.ivPositionValue, 0)
            set.n(0f, R.id.ivPositionValue)
            set.f(R.id.vPositionConnectLine, 0)
        }

        set.applyTo(binding!!.positionPreviewRow)
        // This is set only after applyTo, so every call after the first one animates.
        layoutApplied = true
    }

}
