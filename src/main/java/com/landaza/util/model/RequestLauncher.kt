package com.landaza.util.model

import com.landaza.base.fragment.BaseFragment

/**
 * Starts a screen's request: runs [request] and keeps the subscription it returns in the fragment's
 * disposables (see [MvpView.ViewDefaults.addDisposable]).
 */
object RequestLauncher {
    @JvmStatic
    fun launch(fragment: BaseFragment, request: () -> Any?) {
        MvpView.ViewDefaults.addDisposable(fragment, request)
    }
}
