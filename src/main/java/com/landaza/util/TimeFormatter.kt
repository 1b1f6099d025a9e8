package com.landaza.util

/** The app's shared time formatter; callers create [instance] once, under the class lock. */
class TimeFormatter {
    companion object {
        @Volatile
        var instance: TimeFormatter? = null
    }
}
