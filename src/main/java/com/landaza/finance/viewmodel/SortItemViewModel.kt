/*
 * Base view model that keeps a sort choice in sortLiveData, starting at reverse order by volume,
 * and loads the saved choice in the background on creation. The saved value is Gson JSON stored
 * under the key the subclass returns from getStorageKey.
 */
package com.landaza.finance.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.ErrorLogger
import app.settings2.StorageManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.SortItem
import com.landaza.finance.bean.SortOrder
import com.landaza.finance.bean.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 带有排序属性的ViewModel基类
 */
abstract class SortItemViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 默认排序方式：倒序，按交易量倒序
     */
    val sortLiveData = MutableLiveData(SortItem(SortOrder.REVERSE, SortType.VOL))

    /**
     * sort以gson json的形式，存在本地KV存储中
     * 由于是IO操作，因此使用协程异步执行
     *
     * 使用方法：
     * 子类override getStorageKey返回sort的存储key
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val key = getStorageKey()
            val sortJson = StorageManager.getInstance()
                .kvStore.getString(key, "")
            // An absent key reads as an empty string, which Gson parses to null, so it falls back
            // to the same default; malformed JSON is logged and also falls back to the default.
            val sort = try {
                Gson().fromJson<SortItem>(sortJson, TypeToken.get(SortItem::class.java).type)
                    ?: SortItem(SortOrder.REVERSE, SortType.VOL)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                SortItem(SortOrder.REVERSE, SortType.VOL)
            }
            // Uses postValue because this runs on an IO thread; observers see the default until
            // the posted value arrives.
            sortLiveData.postValue(sort)
        }
    }

    abstract fun getStorageKey(): String
}
