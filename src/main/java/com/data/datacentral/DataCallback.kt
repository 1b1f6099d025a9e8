package com.data.datacentral

/**
 * Receives a data block's value. Callers hand values to [onData]; a callback overrides [onData], or
 * [onValueChanged], the name some callbacks use for the same step.
 */
interface DataCallback {
    fun onData(obj: Any?) {
        onValueChanged(obj)
    }

    fun onValueChanged(value: Any?) {
    }
}
