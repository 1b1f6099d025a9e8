package webmonitor

import android.webkit.ValueCallback

/**
 * The result callback of the page-load monitor script that com/landaza/util/TaskRunner (task 3) injects:
 * the script only registers a listener and yields no value, so the result is not used.
 */
class ScriptResultCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
    }
}
