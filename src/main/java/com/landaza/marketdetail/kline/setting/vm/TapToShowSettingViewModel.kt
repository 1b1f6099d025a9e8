/*
 * Exposes whether tapping the K-line chart shows a summary. The value is read once from the
 * key-value store when the view model is created and defaults to true if nothing is stored.
 */
package com.landaza.marketdetail.kline.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings2.StorageManager

class TapToShowSettingViewModel : ViewModel() {
    /**
     * 【是否是点击K线图显示摘要】，默认为true，表示点击K线图显示摘要
     */
    @JvmField
    val tapToShow = MutableLiveData(
        StorageManager.instance.kvStore.getBoolean(
            "com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT",
            true
        )
    )

    /**
     * Same object as tapToShow, typed read-only.
     */
    val tapToShowData: LiveData<Boolean> = tapToShow
}
