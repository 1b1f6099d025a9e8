package watcher

import app.ui.inflate.TpslPanel
import watchers.TextChangedFunction

/**
 * The text-change step of a [com.landaza.base.ext.TextWatcherAdapter], by [kind]:
 * 1 - the TP/SL panel's amount field: every edit re-runs the panel's entry check (itself throttled to once per 20 ms).
 */
class TextChangeHandler(@JvmField val target: Any?, @JvmField val kind: Int) : TextChangedFunction {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> (target as TpslPanel).triggerEntryCheck()
        }
    }
}
