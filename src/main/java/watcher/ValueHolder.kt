package watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a fixed minus sign in front of a stop-loss input in PnL or ROI mode, where the value may
 * be negative. While [value] (also read as [active]) is on, typed text gets the "-" prefix; a user
 * who deletes the prefix turns it off until the owner turns it back on (for example when the field
 * regains focus). [mode] is the kind of input the owner watches (0: the stop-loss amount).
 */
class ValueHolder(val mode: Int) : TextWatcher {
    var value: Boolean = false

    var active: Boolean
        get() = value
        set(on) {
            value = on
        }

    private var textBefore: String = ""
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBefore = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || !value || s == null || s.isEmpty() || s.startsWith(PREFIX)) return
        if (textBefore == PREFIX + s) {
            // The prefix itself was deleted: the value is entered unsigned from now on.
            value = false
            return
        }
        editing = true
        try {
            s.insert(0, PREFIX)
        } finally {
            editing = false
        }
    }

    private companion object {
        const val PREFIX = "-"
    }
}
