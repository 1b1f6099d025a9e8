/*
 * Reuses the completed-orders tab for history and writes each selected tab title into the string
 * view model shared through the activity.
 */
package com.landaza.spot.grid.historydetail.fragment

import androidx.fragment.app.activityViewModels
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedFragment
import app.viewmodel.message.SharedStringViewModel

class WeldaNiaHistoryCompletedFragment: WeldaNiaCompletedFragment() {
    override fun onTabSelected(tabTitle: String) {
        activityViewModel.stringLiveData.value = tabTitle
    }

    private val activityViewModel: SharedStringViewModel by activityViewModels()
}
