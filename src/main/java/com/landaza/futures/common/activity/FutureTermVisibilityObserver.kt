/*
 * Shows the activity's referral input only for a true result and hides it otherwise, ignoring
 * failures.
 */
package com.landaza.futures.common.activity

import android.view.View
import app.observer2.ResultObserver

@Suppress("EmptyMethod")
class FutureTermVisibilityObserver(
    val activity: FutureTermActivity
) : ResultObserver<Boolean>() {
    override fun onFailure(e: Throwable) {}

    override fun onResult(t: Boolean?) {
        // A null result counts as false, so it hides the input too. GONE also removes the input's
        // layout space. Nothing happens while the activity's binding is null.
        val visibility = if (t == true) View.VISIBLE else View.GONE
        val referralInput = activity.binding?.referralInput
        referralInput?.visibility = visibility
    }
}
