/*
 * Abstract bottom sheet that shows an order summary with cancel, close and confirm actions.
 * onAttach copies the "confirmData" and "menuList" arguments into fields. initViews then does the
 * rest: it dismisses if no data is present, binds the layout, takes the title from the subclass's
 * formatTitle, colours and labels the action by side and order type, and inflates one row per
 * MenuItem. Cancel and confirm clicks go to ClickHandler and ActionClickListener. The close frame
 * only dismisses.
 */
package com.landaza.trade.sdk.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.animation.g0_2
import androidx.compose.ui.layout.t1_2
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import app.ui.binding2.BorrowRepayBinding
import app.ui.click.ClickHandler
import app.click.ActionClickListener
import app.core2.AppStyle
import app.spot.trade.OrderLabels
import app.spot.trade.OrderSide
import app.spot.trade.OrderType2

abstract class SecondaryConfirmDialog : BaseBottomDialogFragment() {

    companion object {
        val priceLabelRes = CommonR.string._price
        val amountLabelRes = CommonR.string._amount
        val stopPriceLabelRes = CommonR.string.trade_stop_price
        val stopLimitPriceLabelRes = CommonR.string.trade_stop_limit_price
    }

    override fun getLogTag(): String = javaClass.simpleName

    override fun getLayoutId(): Int = R.layout.finance_dialog_secondary_confirm

    /**
     * Subclasses build the title text here. It is called once per initViews with the non-null
     * confirmData.
     */
    abstract fun formatTitle(confirmData: OrderConfirmData): String

    /**
     * Filled in onAttach from the "menuList" argument. Each entry becomes one inflated row in
     * initViews.
     */
    private val menuItems = arrayListOf<MenuItem>()

    /**
     * Stays null when the "confirmData" argument is absent, which makes initViews dismiss.
     */
    private var confirmData: OrderConfirmData? = null

    private var binding: BorrowRepayBinding? = null

    /**
     * Assigned in initViews right after binding and before the side colours read it.
     */
    private lateinit var colors: AppStyle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getParcelableArrayList<MenuItem>("menuList")?.let { menuItems.addAll(it) }
        confirmData = arguments?.getParcelable("confirmData")
    }


    override fun initViews(view: View, bundle: Bundle?) {
        // A local copy allows a smart cast, because the field is a mutable var.
        val confirmData = confirmData
        // With no data or no context, the dialog dismisses before any view is touched.
        if (confirmData == null || context == null) {
            this.dismiss()
            return
        }
        // A failed bind is reported to the tracker and leaves the binding null
        binding = runCatching { BorrowRepayBinding.bind(view) }.getOrElse {
            g0_2.m(
                BorrowRepayBinding::class.java.canonicalName,
                " : ",
                it.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        colors = AppStyle().also { it.loadFrom(requireContext()) }

        // Every later access to binding is null-safe. If the bind failed, these steps do nothing
        // instead of throwing.
        binding?.confirmTitle?.text = formatTitle(confirmData)

        // Parsed once here. An unknown type string throws from initViews after the title is
        // already set.
        val tradeOrderType = confirmData.orderType

        // A buy uses the increasing colour and a sell uses the decreasing one.
        if (confirmData.isBuy) {
            binding?.tradeActionText?.setTextColor(colors.increasingTextColor)
        } else {
            binding?.tradeActionText?.setTextColor(colors.decreasingTextColor)
        }

        // The symbol row is hidden but its text is still filled.
        binding?.symbolLayout?.visibility = View.GONE
        binding?.symbolText?.text = confirmData.baseAsset + "/" + confirmData.quoteAsset

        binding?.tradeActionText?.text = context?.let {
            // OCO has no OrderType2 mapping and ends up null, which selects the plain-text
            // fallback.
            val orderType = when (tradeOrderType) {
                TradeOrderType.LIMIT -> OrderType2.LimitOrder.INSTANCE
                TradeOrderType.MARKET -> OrderType2.MarketOrder.INSTANCE
                TradeOrderType.STOP_LIMIT -> OrderType2.StopLimitOrder.INSTANCE
                else -> null
            }
            val side = if (confirmData.isBuy) OrderSide.Buy.INSTANCE else OrderSide.Sell.INSTANCE
            if (orderType != null) {
                OrderLabels.formatOrderLabel(it, orderType, side)
            } else {
                "$tradeOrderType/${it.getString(side.labelRes)}"
            }
        } ?: ""

        // A null content1 hides the content line. content2 is never shown here.
        binding?.contentText?.visibility = if (confirmData.content1 != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.contentText?.text = confirmData.content1


        //除了主要内容之外的地方
        for (menuItem in menuItems) {
            // attachToRoot is false, so the row gets listLayout's layout params but joins the list
            // only through addView below.
            val menuView = LayoutInflater.from(context).inflate(R.layout.finance_item_secondary_confirm_menu, binding?.listLayout, false)
            val tvLeft: TextView? = t1_2.u(R.id.tvLast, menuView) as TextView?
            val tvRight: TextView? = t1_2.u(R.id.tvMark, menuView) as TextView?
            if ((tvLeft == null) || (tvRight == null)) {
                // When both views are missing, the tvLast id is the one reported.
                val missingId: String = if (tvLeft == null) {
                    menuView.resources.getResourceName(R.id.tvLast)
                } else {
                    menuView.resources.getResourceName(R.id.tvMark)
                }
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // The resource id in left goes into tvMark and the plain text in right goes into
            // tvLast. getString throws if left is not a valid string resource.
            tvRight.text = getString(menuItem.left)
            tvLeft.text = menuItem.right
            binding?.listLayout?.addView(menuView)
        }

        binding?.cancelButton?.setOnClickListener(ClickHandler(this, 19))

        // Closing dismisses directly, without the cancel handler.
        binding?.closeFrame?.setOnClickListener {
            this.dismiss()
        }

        // Confirm posts confirmed and then dismisses, in the same order as cancel (ActionClickListener kind 20).
        binding?.confirmButton?.setOnClickListener(ActionClickListener(this, 20))
    }

    /**
     * All setup happens in initViews, so nothing is loaded here.
     */
    override fun initData(bundle: Bundle?) {

    }

}
