/*
 * Shows OrderConfirmationFragment under a titled toolbar with a card-colored status bar.
 */
package com.landaza.trade.sdk.preferences

import android.os.Bundle
import com.landaza.base.R as BaseR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt
import com.landaza.finance.R as FinanceR
import com.landaza.trade.sdk.R
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationFragment

class TradeOrderConfirmationActivity: BaseAppActivity() {
    override fun getTag2(): String = "TradeOrderConfirmationActivity"
    override fun getLayoutId(): Int = R.layout.trade_activity_order_confirmation

    override fun hasToolbar2(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(FinanceR.string.order_confirmation))
        ViewExt.setStatusBarColor(window, this.getColor(BaseR.color.Color_CardBg), null)
        ViewExt.applyShortEdgesCutoutMode(window)
        val transaction = supportFragmentManager.beginTransaction()
        val fragmentTag = "ORDER_CONFIRMATION"
        // Looking up the tag first reuses a fragment the system restored after recreation, so a
        // second copy is not added on top of it.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: OrderConfirmationFragment()
        if (!fragment.isAdded) {
            transaction.add(R.id.fragmentContainer, fragment, fragmentTag)
        }
        transaction.show(fragment)
        // Allowing state loss lets the commit go through even after state was saved, at the cost
        // that such a commit may not be restored.
        transaction.commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
