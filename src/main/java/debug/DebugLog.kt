package debug

import android.util.Log
import com.landaza.util.AppConfig

/** Warnings for developers, written to logcat only in debug builds. */
object DebugLog {

    @JvmStatic
    fun warn(tag: String, message: String) {
        if (AppConfig.debugEnabled) {
            Log.w(tag, message)
        }
    }

    /** The same as [warn]. */
    @JvmStatic
    fun report(tag: String, message: String) = warn(tag, message)
}
