/*
 * Passes tab selections from the inherited screen into the grid view model, which is shared across
 * the activity, and observes that model's grid data once the base views are set up.
 */
package com.landaza.spot.grid.orderdetail.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.grid.callbacks.OpenGridViewModel
import app.lifecycle2.LifecycleObservers
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler

class WeldaNiaRunningCompletedFragment : WeldaNiaCompletedFragment() {
    private val gridViewModel by activityViewModels<OpenGridViewModel>()

    override fun onTabSelected(tabName: String) {
        // Assigning value directly must happen on the main thread, and every fragment that shares
        // this activity's view model sees the new status.
        gridViewModel.statusLiveData.value = tabName
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        LifecycleObservers.observe(this, gridViewModel.gridLiveData, KlineDialogActionHandler(
            this, 26
        ))
    }
}
