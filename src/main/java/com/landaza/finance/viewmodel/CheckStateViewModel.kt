/*
 * Holds a single toggle flag and a four-slot flag array as LiveData, both seeded false, and
 * registers both as sources of anyFlagLiveData through one shared FragmentConsumer. The setters
 * replace values rather than mutating them, and like any LiveData setValue call they must run on
 * the main thread.
 */
package com.landaza.finance.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch.FragmentConsumer

class CheckStateViewModel(application: Application) : AndroidViewModel(application) {
    val flagLiveData = MutableLiveData<Boolean>()
    val flagsLiveData = MutableLiveData<Array<Boolean>>()
    val flags = arrayOf(
            true, false,
            true, false
    )
    /**
     * 合并 flagLiveData 与 flagsLiveData 的状态
     */
    val anyFlagLiveData = MediatorLiveData<Boolean>().apply {
        flagLiveData.value = false
        flagsLiveData.value = arrayOf(
                false, false,
                false, false
        )
        value = false
    }

    init {
        anyFlagLiveData.run {
            val consumer = FragmentConsumer(this@CheckStateViewModel, 1)
            addSource(flagLiveData, consumer)
            addSource(flagsLiveData, consumer)
        }
    }

    /**
     * Toggles the agreement flag; a flag not yet set counts as false.
     */
    fun setFlag() {
        flagLiveData.value = flagLiveData.value != true
    }

    /**
     * 设置指定位置的标记
     */
    fun setFlag(index: Int, flag: Boolean) {
        // Clones the array so observers get a new instance. A null array stays null, and an index
        // outside 0..3 throws.
        flagsLiveData.value = flagsLiveData.value?.clone().apply { this?.set(index, flag) }
    }
}
