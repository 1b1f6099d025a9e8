package com.landaza.dexasset.swap

import androidx.lifecycle.Observer
import app.click.ObserverDispatcher

/**
 * Observers of a dialog's view-model data, selected by [kind]. Kind 6 (the only one built) takes the
 * user's leverage list for the margin dialog and hands it to the dialog's ratio update
 * (ObserverDispatcher kind 8: 1/leverage of the dialog's symbol).
 */
class DialogObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> ObserverDispatcher(target, 8).onChanged(value)
        }
    }
}
