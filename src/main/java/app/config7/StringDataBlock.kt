/*
 * Holds a string with no fetch step; c hands a non-blank current value back to y.
 */
package app.config7

import com.data.datacentral.SimpleDataBlock

class StringDataBlock : SimpleDataBlock<String?>() {
    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun d() {

    }

    override fun c() {
        if (!(value == null || value!!.isBlank())) {
            y(value)
        }
    }
}
