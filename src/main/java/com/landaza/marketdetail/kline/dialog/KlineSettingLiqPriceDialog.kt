/*
 * Shows a bottom sheet whose preview row switches between a left and a right arrangement, chosen
 * with two text views and drawn by updateLiqPriceLayout. onCreate inflates the layout, checks
 * seven views and builds the binding. onViewCreated applies the starting alignment, then binds
 * each text view to set alignRight and redo the layout. The starting value comes from the stored
 * kline_liq_price_align_right boolean, which is false when absent.
 */
package com.landaza.marketdetail.kline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.binding.OrderButtonsBinding
import click.bind
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.common.R as CommonR
import dimension.dp
import app.settings2.StorageManager
import transition.DefaultTransition
import transition.TransitionRunner

class KlineSettingLiqPriceDialog : BaseSwipeBottomSheetDialogFragment() {
    private lateinit var binding: OrderButtonsBinding

    /**
     * This stays false until the first updateLiqPriceLayout call. It separates the initial
     * unanimated layout from later animated changes.
     */
    private var layoutApplied = false

    val viewModel: KlineSettingsViewModel by activityViewModels()

    /**
     * The value is read once, when the fragment is constructed. This class never writes it back to
     * the store.
     */
    var alignRight = StorageManager.getInstance().store.getBoolean("kline_liq_price_align_right", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title =  getString(CommonR.string.future_shield_liquidation_price_short)
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.marketdetail_dialog_settings_liq_price, null, false)
        // viewId tracks each id as it is checked, so the exception names the first missing view.
        // Only the button, the preview row and the two side text views are kept in the binding.
        var viewId = R.id.btnConfirm
        val button = t1_2.u<AsterButton>(viewId, view)
        if (button != null) {
            viewId = R.id.ivLiqPriceLabel
            if (t1_2.u<ImageView>(viewId, view) != null) {
                viewId = R.id.ivLiqPriceValue
                if (t1_2.u<ImageView>(viewId, view) != null) {
                    viewId = R.id.liqPricePreviewRow
                    val previewRow = t1_2.u<ConstraintLayout>(viewId, view)
                    if (previewRow != null) {
                        viewId = R.id.tvLeft
                        val tvLeft = t1_2.u<TextView>(viewId, view)
                        if (tvLeft != null) {
                            viewId = R.id.tvLiqPriceTips
                            if (t1_2.u<TextView>(viewId, view) != null) {
                                viewId = R.id.tvRight
                                val tvRight = t1_2.u<TextView>(viewId, view)
                                if (tvRight != null) {
                                    viewId = R.id.vLiqPriceConnectLine
                                    if (t1_2.u<View>(viewId, view) != null) {
                                        val root = view as LinearLayout
                                        binding = OrderButtonsBinding(root, button, previewRow, tvLeft, tvRight)
                                        contentView = root
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the text views are bound and while layoutApplied is still false, so the
        // stored alignment appears without animation.
        updateLiqPriceLayout()
        binding.firstText.bind {
            alignRight = false
            updateLiqPriceLayout()
        }
        binding.secondText.bind {
            alignRight = true
            updateLiqPriceLayout()
        }
        binding.button.bind(TwapCallbackHandler(this, 20))
    }

    fun updateLiqPriceLayout() {
        // Animate only changes after the first layout pass
        if (layoutApplied) {
            // The transition must start before the constraint calls below so that it records the
            // old positions. The first call from onViewCreated skips it, and a later tap on
            // secondText animates over 240 ms.
            TransitionRunner.beginDelayed(
                binding.layout,
                DefaultTransition().apply { duration = 240L }
            )
        }

        // Both branches make the same calls on ivLiqPriceLabel and vLiqPriceConnectLine and differ
        // only in values. The right side uses 2, 1f and 24.dp, and the left side uses 0, 0f and 0.
        androidx.constraintlayout.widget.a_2().apply {
            d(binding.layout)
            if (alignRight) {
                o(R.id.ivLiqPriceLabel, 2)
                n(1f, R.id.ivLiqPriceLabel)
                f(R.id.vLiqPriceConnectLine, 24.dp)
            } else {
                o(R.id.ivLiqPriceLabel, 0)
                n(0f, R.id.ivLiqPriceLabel)
                f(R.id.vLiqPriceConnectLine, 0)
            }
            a(binding.layout)
        }
        // This is set after the first pass, so every later call animates, even when alignRight did
        // not change.
        layoutApplied = true

        // Exactly one of the two text views is selected, and it is always the one that matches
        // alignRight.
        binding.firstText.isSelected = !alignRight
        binding.secondText.isSelected = alignRight
    }
}
