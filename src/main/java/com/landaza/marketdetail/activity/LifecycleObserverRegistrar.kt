/*
 * When invoked, adds the observer to the activity's lifecycle; the activity is cast to
 * FragmentActivity, so any other type throws.
 */
package com.landaza.marketdetail.activity

import androidx.fragment.app.FragmentActivity
import observers.ActivityLifecycleObserver

class LifecycleObserverRegistrar(
    private val activity: Any,
    private val observer: ActivityLifecycleObserver,
) : Function0<Unit> {
    override fun invoke() {
        (activity as FragmentActivity).lifecycle.addObserver(observer)
    }
}
