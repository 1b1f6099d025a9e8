package com.landaza.futures.history

import androidx.constraintlayout.widget.Group
import app.precision.Translator

/**
 * The label translator a history list's update group uses: kept on the group view (its tag), so
 * whoever labels the group's views reads the symbol filter's current one.
 */
var Group.translator: Translator?
    get() = tag as? Translator
    set(value) {
        tag = value
    }
