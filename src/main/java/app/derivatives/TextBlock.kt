/*
 * Text block whose c re-passes a non-blank value to y and whose a passes null to y when a value is
 * held; refresh does nothing.
 */
package app.derivatives

import app.callbacks5.AbstractStringDataBlock

class TextBlock : AbstractStringDataBlock() {

    override fun c() {
        val value = value
        if (value != null && !value.isBlank()) {
            y(value)
        }
    }

    override fun a() {
        if (value != null) {
            y(null)
        }
    }

    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun refresh() {

    }
}
