package app.pager

import android.util.Log

/** The tab layout's debug log, under one logcat tag. */
object TabLog {
    private const val TAG = "XTabLayout"

    fun log(tag: String, message: String) {
        Log.d(TAG, "$tag: $message")
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
