/*
 * Shows the auto-close tip as a bottom sheet. onCreateView inflates the layout, checks that five
 * child views exist and builds the binding. onViewCreated makes the close icon and the action
 * button dismiss the sheet. When the arguments carry a NextOffHoursBaseline, it also starts the
 * countdown controller, whose callback formats the remaining seconds as hours, minutes and
 * seconds. The controller is cancelled in onDestroyView.
 */
package com.landaza.shield.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.shield.R
import app.position.ActionButtonBinding
import click.ClickBinder

/**
 * 自动关仓提示弹窗;arguments 中带 baseline 时显示倒计时行。
 */
class ShieldAutoCloseTipDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView once every required view is found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionButtonBinding

    /**
     * 倒计时控制器,在 [onDestroyView] 中取消。
     */
    private val autoCloseController = OffHoursCountdown()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(
            R.layout.shield_dialog_auto_close_tip,
            container,
            false,
        )
        // 依次查找必需的子 view,缺失时抛出带资源名的异常
        var id = R.id.btnOk
        val btnOk = root.findViewById<AsterButton>(id)
        if (btnOk != null) {
            id = R.id.ivClose
            val ivClose = root.findViewById<ImageView>(id)
            if (ivClose != null) {
                id = R.id.tvContent
                if (root.findViewById<TextView>(id) != null) {
                    id = R.id.tvCountdown
                    val tvCountdown = root.findViewById<TextView>(id)
                    if (tvCountdown != null) {
                        id = R.id.tvHead
                        if (root.findViewById<TextView>(id) != null) {
                            // tvContent and tvHead are only checked for presence and are not kept
                            // in the binding; the root is cast to LinearLayout.
                            binding = ActionButtonBinding(
                                ivClose,
                                root as LinearLayout,
                                tvCountdown,
                                btnOk,
                            )
                            return root
                        }
                    }
                }
            }
        }
        // id still holds the first ID whose lookup failed, so the message names that view.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        autoCloseController.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClickBinder.bind(binding.iconView){
            dismiss()
        }
        ClickBinder.bind(binding.actionButton){
            dismiss()
        }
        // 启动倒计时:读 arguments 的 baseline,没有就隐藏倒计时行。
        val baseline = arguments?.getParcelable<NextOffHoursBaseline>(KEY_BASELINE)
        if (baseline == null) {
            binding.labelView.visibility = View.GONE
            return
        }
        binding.labelView.visibility = View.VISIBLE
        // The callback's first argument is split into hours, minutes and seconds: 3725 gives
        // 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5. The second argument is ignored.
        autoCloseController.start(baseline) { totalSeconds, _ ->
            binding.labelView.text = getString(
                R.string.shield_dialog_gate_countdown,
                totalSeconds / 3600,
                totalSeconds % 3600 / 60,
                totalSeconds % 60,
            )
        }
    }


    companion object {
        /**
         * Arguments key under which onViewCreated looks up the NextOffHoursBaseline.
         */
        private const val KEY_BASELINE = "baseline"
    }
}
