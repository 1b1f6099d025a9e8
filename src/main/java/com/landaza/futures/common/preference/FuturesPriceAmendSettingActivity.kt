/*
 * Abstract base for the order price-amendment setting screen. It inflates its own layout, checks
 * that one switch and two text views are present, and returns the root. It keeps no references to
 * those views, loads no data and attaches no listeners; only the title is set, in initViews.
 */
package com.landaza.futures.common.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.base.activity.BaseAppActivity
import com.landaza.futures.common.R

abstract class FuturesPriceAmendSettingActivity : BaseAppActivity() {

    private val screenName = "FuturesPriceAmendSettingActivity"

    private val layoutId = R.layout.futures_activity_price_amend_setting

    private val showToolbar: Boolean = true

    override fun onPreInit() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.future_order_amendment))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Each lookup either finds its view or throws a NullPointerException naming the missing ID. A
     * layout that lacks any of the three views therefore fails when the content view is built.
     */
    override fun getCustomContentView(): View {

        val view = LayoutInflater.from(this).inflate(R.layout.futures_activity_price_amend_setting, null, false)

        var id: Int
        val context = view.context
        val resources = context.resources
        var resourceName: String
        id = R.id.switch_price_amend
        t1_2.u<AsterSwitch>(id, view)?:let{resourceName = resources.getResourceName(id);throw NullPointerException("Missing required view with ID: $resourceName")}
        id = R.id.tv_price_amend_tips
        t1_2.u<TextView>(id, view)?:let{resourceName = resources.getResourceName(id);throw NullPointerException("Missing required view with ID: $resourceName")}
        id = R.id.tv_price_amend_title
        t1_2.u<TextView>(id, view)?:let{resourceName = resources.getResourceName(id);throw NullPointerException("Missing required view with ID: $resourceName")}

        // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
        return view as LinearLayout
    }

    override fun hasToolbar2(): Boolean {
        return showToolbar
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getTag2(): String {
        return screenName
    }

}
