/*
 * Shows a one-button hint card about working fee orders for one base asset. onCreateView inflates
 * the card and keeps its button and hint text in binding. It fails at once if the layout lacks a
 * required view. onCreateDialog and onStart set up a scale-animated window narrower than the
 * screen, and initViews wires the button to dismiss and fills in the hint text.
 */
package com.landaza.spot.grid.orderdetail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.getFormattedString
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.spot.R
import com.landaza.util.ScreenUtils
import click.ClickBinder
import spot.binding.CardButtonBinding

class WeldaNiaOrdersHintDialog : BaseAppDialogFragment() {
    private val backgroundColorRes: Int = com.landaza.base.R.color.Color_CardBg

    override fun getBackgroundRes() = backgroundColorRes

    private val dialogTag: String = WeldaNiaOrdersHintDialog::class.java.name

    override fun getLogTag(): String = dialogTag

    override val isNoTitle = true

    override fun getLayoutId(): Int = R.layout.spot_grid_orders_hint_dialog

    /**
     * Holds the root card, the OK button and the hint text; it stays null until onCreateView finds
     * all three, and initViews reads it null-safely.
     */
    var binding: CardButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.spot_grid_orders_hint_dialog, container, false)
        val id = R.id.btn_ok
        val btnOk = rootView.findViewById<AsterButton>(id)
        if (btnOk != null) {
            // The layout root must be a CardView because the binding stores it as one; any other
            // root type makes this cast throw.
            val root = rootView as CardView
            // This view is only checked for presence and is not kept in the binding.
            val tvOneClickLiquidationDebt1 =
                rootView.findViewById<TextView>(R.id.tv_one_click_liquidation_debt1)
            if (tvOneClickLiquidationDebt1 != null) {
                val tvSpotHistoryCancelledWorkingOrders =
                    rootView.findViewById<TextView>(R.id.tvWeldaNiaWorkingFeeOrdersHint)
                if (tvSpotHistoryCancelledWorkingOrders != null) {
                    binding = CardButtonBinding(
                        root,
                        btnOk,
                        tvSpotHistoryCancelledWorkingOrders
                    )
                    return root
                } else {
                    val missingId = R.id.tvWeldaNiaWorkingFeeOrdersHint
                    val resources = rootView.resources
                    // Each missing view throws a NullPointerException naming its resource, so a
                    // changed layout fails here instead of leaving binding half built.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(missingId)
                        )
                    )
                }
            } else {
                val missingId = R.id.tv_one_click_liquidation_debt1
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(missingId)
                    )
                )
            }
        } else {
            val missingId = R.id.btn_ok
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        missingId
                    )
                )
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = Dialog(
            mContext, com.landaza.base.R.style.AsterDialog
        )
        // Touches outside the card leave it open.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.window?.let { window ->
                window.setWindowAnimations(com.velnenor.android.uikit.R.style.DialogScaleStyle)
                // Width is the screen width less 76 dp: on a 1080 px screen where 76 dp is 228 px,
                // the dialog is 852 px wide, and its height follows the content.
                window.setLayout(
                    ctx.resources.displayMetrics.widthPixels - ScreenUtils.dp2px(mContext, 76f),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // dismissAllowingStateLoss lets the tap close the dialog even after state has been
            // saved.
            ClickBinder.bind(
                it.button
            ) { dismissAllowingStateLoss() }
        }

        // Without the argument the asset is empty, and the hint is formatted with empty text.
        val baseAsset = arguments?.getString("bundle_base_asset") ?: ""

        // The base asset fills both format arguments of the hint string.
        binding?.text?.setText(
            R.string.spot_grid_working_fee_orders_hint.getFormattedString(baseAsset, baseAsset)
        )
    }
}
