/*
 * Shows the trade preference screen and opens the order confirmation screen when its row is
 * tapped. getCustomContentView inflates the layout and fills the lateinit binding. initViews then
 * reads that binding, so it depends on getCustomContentView having run first; otherwise the access
 * throws UninitializedPropertyAccessException.
 */
package com.landaza.trade.sdk.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.landaza.base.R as BaseR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt
import com.landaza.finance.R as FinanceR
import com.landaza.trade.sdk.R
import com.landaza.widget.ImageSwitchView
import click.onClicked
import tradebinding.TradePreferencesBinding

/**
 * 交易偏好设置
 */
class TradePreferencesActivity : BaseAppActivity() {
    override fun getTag2(): String = "TradePreferencesActivity"
    override fun getLayoutId(): Int = R.layout.trade_activity_preferences
    private lateinit var binding: TradePreferencesBinding
    companion object {
        const val defaultValue = 0
    }

    override fun hasToolbar2(): Boolean = true

    override fun getCustomContentView(): View {
        // The view is inflated without a parent, so layout parameters on the XML root are not
        // applied here.
        val view = layoutInflater.inflate(R.layout.trade_activity_preferences, null, false)
        // 逐个查找布局中的视图, 缺失时按资源名报错
        var missingId = R.id.guide_line_1
        if (t1_2.u(missingId, view) as Guideline? != null) {
            missingId = R.id.rlOrderConfirmation
            val orderConfirmationLayout = t1_2.u(missingId, view) as ConstraintLayout?
            if (orderConfirmationLayout != null) {
                missingId = R.id.switch_k_line
                if (t1_2.u(missingId, view) as ImageSwitchView? != null) {
                    missingId = R.id.tv_k_line_tips
                    if (t1_2.u(missingId, view) as TextView? != null) {
                        missingId = R.id.tv_k_line_title
                        if (t1_2.u(missingId, view) as TextView? != null) {
                            missingId = R.id.tvOrderConfirmation
                            if (t1_2.u(missingId, view) as TextView? != null) {
                                missingId = R.id.tv_tip_order_confirm
                                if (t1_2.u(missingId, view) as TextView? != null) {
                                    val root = view as LinearLayout
                                    binding = TradePreferencesBinding(root, orderConfirmationLayout)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(FinanceR.string.future_preference))
        ViewExt.setStatusBarColor(window, getColor(BaseR.color.Color_CardBg), null)
        ViewExt.applyShortEdgesCutoutMode(window)
        // Each tap starts a new TradeOrderConfirmationActivity. That activity reuses its fragment
        // by tag, so each activity instance holds only one confirmation fragment.
        binding.rlOrderConfirmation.onClicked {
            startActivity(Intent(this@TradePreferencesActivity, TradeOrderConfirmationActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
