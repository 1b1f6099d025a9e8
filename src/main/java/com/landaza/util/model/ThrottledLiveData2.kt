package com.landaza.util.model

import androidx.lifecycle.MutableLiveData

/**
 * Extended MutableLiveData supporting throttling emission value
 *
 * @param trigger the minimum interval between emissions in milliseconds
 */
open class ThrottledLiveData2<T>(
        trigger: Long = 300L
) : MutableLiveData<T>() {

    private var triggerLastTime: Long = 0L

    private var triggerDelay: Long = trigger

    /**
     * To publish value
     *
     */
    fun throttleValue(value: T) {
        throttleValue(300L, value)
    }

    /**
     * Each call replaces the constructor's interval. With a 300 ms delay, posts at 0, 100 and 350
     * ms let 0 and 350 through. Dropped values are lost, not deferred.
     */
    fun throttleValue(time:Long = 300L, value: T) {
        triggerDelay = time
        if (throttleEnable()) super.postValue(value)
    }

    private fun throttleEnable(): Boolean {
        // Check interval
        val current = System.currentTimeMillis()
        if (current - triggerLastTime >= triggerDelay) {
            triggerLastTime = current
            return true
        }
        return false
    }

    /**
     * Bypasses the throttle and leaves triggerLastTime untouched.
     */
    override fun postValue(value: T) {
        super.postValue(value)
    }

}
