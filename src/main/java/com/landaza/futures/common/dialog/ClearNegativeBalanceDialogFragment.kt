/*
 * Builds a bottom sheet that explains how a negative futures balance will be cleared and lets the
 * user confirm it. Subclasses supply the numbered tips and their own data setup. onCreate reads
 * the wallet and multi-asset flags from the arguments before it calls initData, so subclasses can
 * rely on those flags there. onCreateView wraps the inflated layout in a binding, adds one text
 * row per tip and a tip with a tappable customer service link, and hands the content to the base
 * sheet. Confirming asks the account view model to close positions, and its loading and
 * positionClosed live data drive the loading dialog and dismissal.
 */
package com.landaza.futures.common.dialog

import app.futures.trade.FuturesAccountViewModel
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.viewModels
import app.ui.binding.ButtonRowBinding2
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseBottomSheetDialogFragment
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.resString
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.R
import com.landaza.util.ext.setOnClickAction
import com.landaza.util.ScreenUtils.dpToPx
import fonts.FontLoader

abstract class ClearNegativeBalanceDialogFragment : BaseBottomSheetDialogFragment() {

    protected var positions: List<FuturePosition>? = null
    var isWallet = false
    /**
     * Passed as settleAllAssets when the user confirms, so multi-asset mode settles all assets.
     */
    var isMultiAssetMode = false

    private val viewModel by viewModels<FuturesAccountViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding4: ButtonRowBinding2

    /**
     * Each string becomes its own row, numbered from 1 in list order.
     */
    abstract fun getTips(): List<String>

    abstract fun getDialogTitle(): String

    /**
     * Runs at the end of onCreate, after isWallet and isMultiAssetMode have been read.
     */
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or keys leave both flags false.
        isWallet = arguments?.getBoolean("IS_WALLET") ?: false
        isMultiAssetMode = arguments?.getBoolean("IS_MULTI_ASSET_MODE") ?: false

        initData()
    }

    val tips = arrayListOf<String>(
        resString(R.string.futures_clear_negative_balance_tips_1),
        resString(R.string.futures_clear_negative_balance_tips_2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The header title, close icon and close action are set here, before super.onCreateView
        // runs at the end of this method.
        title = getString(R.string.futures_clear_negative_balance)
        context?.let {
            backgroundDrawable = it.getDrawable(com.landaza.common.R.drawable.ic_close_no_circle)
        }
        clickListener = View.OnClickListener {
            dismiss()
        }

        val view = inflater.inflate(R.layout.futures_dialog_clear_negative_balance, container, false)
        // Each required child must exist in the inflated layout; a missing one throws
        // NullPointerException naming its resource ID, so layout changes fail here rather than
        // later.
        val button = t1_2.u(R.id.btn_confirm, view) as AsterButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_confirm))
        val tipsLayout = t1_2.u(R.id.layout_tips, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_tips))
        val tipsText = t1_2.u(R.id.tv_tips, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_tips))
        val tips4Text = t1_2.u(R.id.tv_tips_4, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_tips_4))
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        binding4 = ButtonRowBinding2(view as LinearLayout, button, tipsLayout, tipsText, tips4Text)
        extraContent = binding4.rootView
        val tips = getTips()
        tips.forEachIndexed { index, tip ->
            TextView(requireContext()).apply {
                // For example, two tips render as "1. first" and "2. second".
                text = "${index + 1}. ${tip}"
                setTextColor(requireContext().getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText))
                textSize = 14f
                typeface = Typeface.create(
                    FontLoader.load(requireContext(), com.velnenor.android.uikit.R.font.uikit_plex_regular),
                    Typeface.NORMAL
                )
            }.let {
                // -2 is WRAP_CONTENT for both width and height.
                val layoutParams = LinearLayout.LayoutParams(-2, -2)
                layoutParams.topMargin = dpToPx(8)
                binding4.buttonLayout.addView(it, layoutParams)
                // The container is made visible only when at least one tip is added; an empty list
                // leaves it as the layout declares.
                binding4.buttonLayout.visibility = View.VISIBLE
            }
        }
        run {
            val tips4 = getString(R.string.futures_clear_negative_balance_tips_5)

            val serviceTip = getString(R.string.futures_clear_negative_balance_customer_service)
            // "%@" in the tip text stands for the customer service link text
            val stringBuilder = SpannableString(tips4.replace("%@", serviceTip))

            // The link span is attached to the service text inside the substituted string, so only
            // that part is tappable.
            stringBuilder.applySpan(serviceTip, ClearNegativeBalanceLinkSpan(this))

            binding4.textViewTwo.apply {
                text = stringBuilder
                // Without LinkMovementMethod, taps would not reach the clickable span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        changeArrowStatus(false)

        binding4.button.setOnClickAction {
            viewModel.closePositions(settleAllAssets = isMultiAssetMode)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // A null loading value is ignored, so the dialog state stays unchanged.
            it?.run {
                if (this) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }


        viewModel.positionClosed.observe(viewLifecycleOwner) {
            // Loading stays shown while the close has not succeeded (null or false) and a
            // reOrderId is still pending; every other case, such as false with an empty reOrderId,
            // hides loading and dismisses.
            if ((it == null || !it) && !viewModel.reOrderId.isNullOrEmpty()) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()

                dismiss()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
