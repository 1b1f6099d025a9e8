package com.landaza.futures.common.twap

import android.os.Bundle
import app.pelrimex.TwapOrderAdapter
import com.landaza.base.fragment.BaseAppFragment

abstract class BaseTwapOrderFragment : BaseAppFragment() {
    /** The order list's adapter; the subclasses' own view bindings are named binding. */
    var adapter: TwapOrderAdapter? = null
    /**
     * Uses the runtime subclass's simple name, so each concrete fragment logs under its own name.
     */
    private val tagName = this::class.java.simpleName
    private val trackingEnabled = true

    override fun getLogName() = tagName
    override fun isTrackingEnabled() = trackingEnabled

    override fun initData(savedInstanceState: Bundle?) {
    }

}
