package com.landaza.base.track

import android.os.Bundle

/** The parameters of one analytics event, collected in a [Bundle]. */
open class TrackParams : TraceParams {

    @JvmField
    val bundle: Bundle = Bundle()

    override fun putString(name: String, value: String?) {
        bundle.putString(name, value)
    }

    open fun putBoolean(name: String, value: Boolean) {
        bundle.putBoolean(name, value)
    }

    open fun putDouble(name: String, value: Double) {
        bundle.putDouble(name, value)
    }

    /** The value comes first, as in [EventParams]. */
    override fun putInt(value: Int, name: String) {
        bundle.putInt(name, value)
    }

    /** The value comes first, as in [EventParams]. */
    open fun putLong(value: Long, name: String) {
        bundle.putLong(name, value)
    }

    fun put(name: String, value: Any?) {
        putAnyUnSafe(name, value)
    }

    operator fun set(name: String, value: Any?) {
        putAnyUnSafe(name, value)
    }

    /** Puts [value] under its own type; any other value, and null, as its text. */
    fun putAnyUnSafe(name: String, value: Any?) {
        when (value) {
            is String -> bundle.putString(name, value)
            is Int -> bundle.putInt(name, value)
            is Long -> bundle.putLong(name, value)
            is Double -> bundle.putDouble(name, value)
            is Float -> bundle.putFloat(name, value)
            is Boolean -> bundle.putBoolean(name, value)
            else -> bundle.putString(name, value?.toString())
        }
    }
}
