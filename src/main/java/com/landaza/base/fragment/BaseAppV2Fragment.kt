package com.landaza.base.fragment

import android.os.Bundle
import android.view.View

/**
 * [BaseAppFragment] split in steps: setUpViews builds the views, onViewInflated and onViewReady
 * follow once they exist, and work loads the data.
 */
abstract class BaseAppV2Fragment : BaseAppFragment() {

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setUpViews(view, savedInstanceState)
    }

    /**
     * onViewInflated and onViewReady run after initViews here, so they also run for the screens
     * that override initViews whole.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInflated()
        onViewReady()
    }

    open fun onViewInflated() {
    }

    /** The market type a screen reports (e.g. "future"), or null. */
    open fun getPageType(): String? = null

    override fun initData(savedInstanceState: Bundle?) {
        work(savedInstanceState)
    }

    open fun onViewReady() {
    }

    open fun work(savedInstanceState: Bundle?) {
    }
}
