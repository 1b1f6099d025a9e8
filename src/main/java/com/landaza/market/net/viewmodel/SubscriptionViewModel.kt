/*
 * A view model exposing a public disposable set and loading flag for callers; onCleared disposes
 * the set.
 */
package com.landaza.market.net.viewmodel

import android.app.Application
import app.currency3.BaseViewModel2

class SubscriptionViewModel(application: Application) : BaseViewModel2(application) {

    val disposables by lazy { io.reactivex.disposables.CompositeDisposable() }
    var loading = false

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
