/*
 * Holds a Window or Layer choice for a setting and seeds each instance's LiveData from the
 * key-value store through loadType. setType pushes a new choice into that instance's LiveData and
 * into a flow shared by every instance. Listeners added through registerTypeChangeListener
 * therefore hear changes made from any instance. The flow replays nothing, so a new listener
 * receives only later changes.
 */
package com.landaza.marketdetail.kline.setting.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings2.StorageManager
import com.landaza.marketdetail.kline.controller.KlineOptionCallback
import com.landaza.util.flow.collectIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class AbstractSettingViewModel : ViewModel() {
    enum class Type(val rawValue: Int) {
        Window(0),
        Layer(1);

        companion object
    }

    companion object {
        /**
         * Kept in the companion, so one flow serves all instances. With 8 extra slots and
         * DROP_OLDEST, tryEmit never fails. A slow collector loses the oldest pending types
         * instead.
         */
        private val typeChanges = MutableSharedFlow<Type>(
            extraBufferCapacity = 8,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        private const val EXRTA_ABSTRACT_TYPE =
            "com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel.EXRTA_ABSTRACT_TYPE"

        /**
         * Any stored value other than Layer's rawValue maps to Window. A missing key reads as 0
         * and gives Window, and a stored 5 also gives Window.
         */
        fun loadType(): Type {
            val kvStore = StorageManager.instance.kvStore
            val typeRaw = kvStore.getInt(EXRTA_ABSTRACT_TYPE, Type.Window.rawValue)
            return if (typeRaw == Type.Layer.rawValue) Type.Layer else Type.Window
        }

        fun registerTypeChangeListener(
            lifecycleOwner: LifecycleOwner,
            listener: KlineOptionCallback
        ): Job {
            return typeChanges.collectIn(
                lifecycleOwner.lifecycleScope,
                "AbstractSettingViewModel"
            ) { type ->
                listener.invoke(type)
            }
        }
    }

    private val mutableType = MutableLiveData(loadType())
    val type: LiveData<Type> = mutableType

    /**
     * Setting a LiveData value must happen on the main thread, so call this only from there.
     */
    fun setType(type: Type) {
        StorageManager.instance.kvStore.putInt(type.rawValue, EXRTA_ABSTRACT_TYPE)?.apply()
        mutableType.value = type
        typeChanges.tryEmit(type)
    }
}
