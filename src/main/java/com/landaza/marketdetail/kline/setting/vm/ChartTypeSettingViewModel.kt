package com.landaza.marketdetail.kline.setting.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.kline2.IntervalItem
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.util.model.ActiveGatedLiveData

class ChartTypeSettingViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * List of candidate default options as defined by
     * [com.landaza.marketdetail.kline.controller.KLineController.DEFAULT_OPTIONS]
     */
    @JvmField val options: List<TypeOptionItem> = KLineController.DEFAULT_OPTIONS

    /**
     * The current ordered list of selected [IntervalItem] objects.  Note that [updateSelection] can
     * only be invoked from the main thread.
     */
    @JvmField val selectedItems = MutableLiveData<List<IntervalItem>>()

    /**
     * The full list of candidate k-line params.
     */
    val allItems = MutableLiveData<List<IntervalItem>>()

    val errorMessage = ActiveGatedLiveData<String?>()

    /**
     * The current list of items to display.
     */
    val displayItems: LiveData<List<IntervalItem>> = selectedItems.map { items ->
        items.toList()
    }


    init {
        // The selection is loaded during construction, so selectedItems and allItems already hold
        // values when the first observer attaches.
        updateSelection(KLineController.KLineControllerPrefs.loadPreferredOptions())
    }

    /**
     * Updates the list of selected options to the new `proposed` value and marks the matching
     * items in [allItems].  This method must be invoked from the main thread.
     */
    fun updateSelection(proposed: List<TypeOptionItem>) {
        val selected = proposed.map { item -> IntervalItem(item, true, false, false) }
        // LiveData.setValue throws when called off the main thread, which is why this method is
        // limited to it.
        selectedItems.value = selected

        // All k-line params, flagged by whether they are in the selection
        val all = TypeOptionItem.allKLineParams().map { item ->
            if (proposed.contains(item)) {
                IntervalItem(item, true, true, true)
            } else {
                IntervalItem(item, false, true, false)
            }
        }

        allItems.value = all
    }
}
