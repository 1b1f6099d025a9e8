package bridge

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the web page screen that is showing now, for the page bridge: each web view screen
 * registers itself as it sets up its views (WebViewActivity.initViews). Held weakly, so a finished
 * screen is not kept.
 */
object SerializerHolder {
    private var current: WeakReference<Activity>? = null

    fun register(activity: Activity) {
        current = WeakReference(activity)
    }
}
