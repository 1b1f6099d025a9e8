package com.landaza.base.fragment

import android.os.Bundle
import android.view.View

/**
 * [BaseAppFragment] split in steps: setUpViews builds the views, onViewReady follows once they
 * exist, and work loads the data.
 */
abstract class BaseAppV2Fragment : BaseAppFragment() {

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setUpViews(view, savedInstanceState)
        onViewReady()
    }

    override fun initData(savedInstanceState: Bundle?) {
        work(savedInstanceState)
    }

    open fun onViewReady() {
    }

    open fun work(savedInstanceState: Bundle?) {
    }
}
