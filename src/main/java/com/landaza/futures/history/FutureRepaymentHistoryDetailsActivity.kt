/*
 * Shows the details of one repayment record, passed in the launching intent, on a screen with a
 * toolbar. getCustomContentView inflates the layout, checks that each expected view is present,
 * and stores the text views in the binding field. initViews then reads the record from the intent
 * extra and fills those views. initViews writes only through binding?. safe calls, so the record
 * is displayed only if getCustomContentView has already set binding.
 */
package com.landaza.futures.history

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import bidi.LocaleTranslator as RtlTextWrapper
import app.binding2.FutureRepaymentDetailsBinding
import app.format.FormatUtils
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt.Companion.setVisible
import com.landaza.common.R as CommonR
import com.landaza.finance.base.extensions.formatDateTime
import com.landaza.futures.R
import com.landaza.futures.common.bean.FutureLoanReapyRespModel
import java.util.Locale

class FutureRepaymentHistoryDetailsActivity : BaseAppActivity() {

    /**
     * Returns the class name as a fixed string.
     */
    override fun getTag2(): String = "FutureRepaymentHistoryDetailsActivity"

    override fun getLayoutId(): Int {
        return R.layout.um_activity_future_repayment_details
    }

    override fun hasToolbar2(): Boolean = true



    /**
     * Only getCustomContentView assigns this, and only after every required view was found. While
     * it is null, each binding?. call in initViews silently does nothing.
     */
    private var binding: FutureRepaymentDetailsBinding? = null

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the extra is absent, model is null and the let block below is skipped, so the screen
        // shows only the title.
        val model = intent.getParcelableExtra<FutureLoanReapyRespModel>("bundle_data")

        setTitle(getString(R.string.futures_repayment_detail_title))


        // Each amount field is built as the formatted number, a space, then it.coin. The same
        // inline lambda then decides whether to wrap that string for right-to-left text.
        model?.let {
            // Texts are bidi-wrapped when the default locale is right-to-left
            binding?.repaymentAmountValue?.setText("${FormatUtils.formatWithGrouping(8, it.amount)} ${it.coin}".let { s ->
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) RtlTextWrapper.getInstance().wrap(s) else s
            })
            // Codes 1 and 3 both get the completed text in green. Any other unlisted code, for
            // example 5, also gets the completed text, but its color is left as the layout sets
            // it.
            when (it.status) {
                0 -> {
                    binding?.repaymentStatus?.setText(getString(CommonR.string.processing))
                    binding?.repaymentStatus?.setTextColor(getColor(CommonR.color.status_gray))
                }
                // 0: 处理中，1： 成功，2： 失败
                1 -> {
                    binding?.repaymentStatus?.setText(getString(com.landaza.futures.common.R.string.future_repay_order_status_completed))
                    binding?.repaymentStatus?.setTextColor(getColor(CommonR.color.status_green))
                }
                2 -> {
                    binding?.repaymentStatus?.setText(getString(CommonR.string.failed))
                    binding?.repaymentStatus?.setTextColor(getColor(CommonR.color.status_red))
                }
                3 -> {
                    binding?.repaymentStatus?.setText(getString(com.landaza.futures.common.R.string.future_repay_order_status_completed))
                    binding?.repaymentStatus?.setTextColor(getColor(CommonR.color.status_green))
                }
                else -> binding?.repaymentStatus?.setText(getString(com.landaza.futures.common.R.string.future_repay_order_status_completed))
            }

            // it.time goes through the shared formatDateTime extension, and the order id is shown
            // with plain toString, with no grouping.
            binding?.repaymentDateValue?.setText(formatDateTime(it.time))
            binding?.repaymentOrderNoValue?.setText(it.orderId.toString())
            // Principal and interest use formatDoubleDigits, while the total amount above uses
            // formatWithGrouping; all three pass 8.
            binding?.repaidPrincipalValue?.setText("${FormatUtils.formatDoubleDigits(8, it.principal)} ${it.coin}".let { s ->
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) RtlTextWrapper.getInstance().wrap(s) else s
            })
            binding?.repaidInterestValue?.setText("${FormatUtils.formatDoubleDigits(8, it.interest)} ${it.coin}".let { s ->
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) RtlTextWrapper.getInstance().wrap(s) else s
            })

            // repayType is matched as an exact string. "COLLATERAL_REPAY" shows the rate and used
            // rows, and "NORMAL" hides them. Any other value also hides them and leaves the type
            // text as the layout has it.
            if(it.repayType == "COLLATERAL_REPAY") {
                binding?.repaymentTypeValue?.setText(getString(com.landaza.futures.common.R.string.futures_collateral_repayment_title))
                // The price goes to formatWithGrouping with 4 where the amounts use 8. The whole
                // formatted sentence is wrapped, not each argument.
                binding?.collateralRateValue?.setText(getString(R.string.futures_one_asset_equals_x_asset, it.collateralCoin, FormatUtils.formatWithGrouping(4, it.price), it.coin).let { s ->
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) RtlTextWrapper.getInstance().wrap(s) else s
                })
                // The used amount is labelled with collateralCoin, not coin, because it counts
                // collateral rather than the repaid asset.
                binding?.collateralUsedValue?.setText(getString(R.string.futures_number_of_x, FormatUtils.formatWithGrouping(8, it.repayCollateralAmount), it.collateralCoin).let { s ->
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) RtlTextWrapper.getInstance().wrap(s) else s
                })
                binding?.collateralRateValue?.setVisible(true)
                binding?.collateralRateTitle?.setVisible(true)
                binding?.collateralUsedValue?.setVisible(true)
                binding?.collateralUsedTitle?.setVisible(true)
            } else if (it.repayType == "NORMAL"){
                // The title and value of both collateral rows are hidden together, so no label is
                // left without its value.
                binding?.collateralRateValue?.visibility = View.GONE
                binding?.collateralRateTitle?.visibility = View.GONE
                binding?.collateralUsedValue?.visibility = View.GONE
                binding?.collateralUsedTitle?.visibility = View.GONE
                binding?.repaymentTypeValue?.setText(getString(com.landaza.futures.common.R.string.futures_regular_repayment_title))
            } else {
                binding?.collateralRateValue?.visibility = View.GONE
                binding?.collateralRateTitle?.visibility = View.GONE
                binding?.collateralUsedValue?.visibility = View.GONE
                binding?.collateralUsedTitle?.visibility = View.GONE
            }

            // These two fields are filled for every repay type, including the ones whose rate and
            // used rows are hidden above.
            binding?.collateralCoinValue?.setText(it.collateralCoin)
            binding?.collateralReturnedValue?.setText(getString(R.string.futures_number_of_x, FormatUtils.formatWithGrouping(8, it.releasedCollateral), it.collateralCoin).let { s ->
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) RtlTextWrapper.getInstance().wrap(s) else s
            })
        }
    }

    /**
     * Builds the content view and the binding by hand. Each required id is checked in turn. The
     * first one that is missing ends the search with a NullPointerException that names that id's
     * resource.
     */
    override fun getCustomContentView(): View? {
        // Inflated with no parent, so the view is not attached here; it is handed back as the
        // return value.
        val view = layoutInflater.inflate(R.layout.um_activity_future_repayment_details, null, false)
        // Id of the view looked up last; it is named in the exception when that view is missing
        var id = R.id.divider
        // This block runs once. Each break jumps to the throw at the end while id still holds the
        // id that failed. For example, if tv_repaid_interest_value is missing, the message names
        // that resource.
        do {
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.second_divider
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.toolbar
            val toolbarView: View = t1_2.u(id, view) ?: break
            // If the view with this id is not a Toolbar, this cast throws ClassCastException
            // rather than the missing-view exception.
            toolbarView as Toolbar
            // Views of the included toolbar layout
            var toolbarChildId = com.landaza.base.R.id.toolbar_nav_icon
            var toolbarBound = false
            // These child ids are checked against toolbarView, not the root view. None of them is
            // kept; they are only required to exist.
            do {
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_progress
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_right_icon
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_right_text_view
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_second_right_icon
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_title
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_title_container
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarChildId = com.landaza.base.R.id.toolbar_title_right_icon
                if (t1_2.u<View>(toolbarChildId, toolbarView) == null) break
                toolbarBound = true
            } while (false)
            // toolbarBound becomes true only after all eight lookups succeed. Otherwise
            // toolbarChildId names the first child that failed.
            if (!toolbarBound) {
                throw NullPointerException("Missing required view with ID: " + toolbarView.resources.getResourceName(toolbarChildId))
            }
            // Title views like this one are only checked for presence. Value views are kept for
            // the binding.
            id = R.id.tv_collateral_coin_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_collateral_coin_value
            // A view that exists but is not a TextView makes this cast throw ClassCastException.
            // Only a missing view reaches the break.
            val collateralCoinValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_collateral_rate_title
            val collateralRateTitle = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_collateral_rate_value
            val collateralRateValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_collateral_returned_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_collateral_returned_value
            val collateralReturnedValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_collateral_used_title
            val collateralUsedTitle = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_collateral_used_value
            val collateralUsedValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repaid_interest_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_repaid_interest_value
            val repaidInterestValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repaid_principal_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_repaid_principal_value
            val repaidPrincipalValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repayment_amount_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_repayment_amount_value
            val repaymentAmountValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repayment_date_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_repayment_date_value
            val repaymentDateValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repayment_orderno_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_repayment_orderno_value
            val repaymentOrderNoValue = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repayment_status
            val repaymentStatus = t1_2.u(id, view) as TextView? ?: break
            id = R.id.tv_repayment_type_title
            if (t1_2.u<View>(id, view) == null) break
            id = R.id.tv_repayment_type_value
            val repaymentTypeValue = t1_2.u(id, view) as TextView? ?: break
            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            val root = view as ConstraintLayout
            // Only the root and the thirteen text views are passed in. The dividers, the toolbar
            // and most title views were checked but are not stored.
            binding = FutureRepaymentDetailsBinding(
                root, collateralCoinValue, collateralRateTitle, collateralRateValue,
                collateralReturnedValue, collateralUsedTitle, collateralUsedValue,
                repaidInterestValue, repaidPrincipalValue, repaymentAmountValue,
                repaymentDateValue, repaymentOrderNoValue, repaymentStatus, repaymentTypeValue
            )
            return root
        } while (false)
        // Reached only through a break. id is the last id looked up, so the message names the view
        // that was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
