package com.landaza.futures.history

import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment

open class FutureOrderHistoryFragment : FutureBaseOrderHistoryFragment() {
    /**
     * Final, so subclasses cannot replace the presenter. It is created with this fragment's
     * className.
     */
    final override fun createOrderHistoryPresenter(): HistoryPresenter {
        return HistoryPresenter(this, className)
    }
}
