package com.landaza.util.model

import com.landaza.base.fragment.BaseFragment

/** Binds a request's subscription to the fragment that made it (see [MvpView.ViewDefaults.addDisposable]). */
class RxBinder {
    companion object {
        fun rx(fragment: BaseFragment, request: () -> Any?) {
            MvpView.ViewDefaults.addDisposable(fragment, request)
        }
    }
}
