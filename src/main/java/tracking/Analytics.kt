package tracking

import android.content.Context
import android.view.View

/** Click tracking under the names these callers use; events go through [analytics.Analytics]. */
class Analytics private constructor(private val analytics: analytics.Analytics) {

    /** A new click event ("\$AppClick"). */
    fun clickEvent(): ClickEvent = ClickEvent(analytics.click())

    /** One click event being filled; nothing is posted before [send]. */
    class ClickEvent internal constructor(private val event: analytics.Analytics.Event) {
        /** Records the clicked view: its id name and, for a text view, its text. */
        fun setView(view: View?) {
            event.attach(view)
        }

        /** Sets [key] to [value]; a null value is left out. */
        fun param(value: Any?, key: String) {
            event.put(value, key)
        }

        fun send() = event.send()
    }

    companion object {
        @JvmStatic
        fun of(context: Context): Analytics = Analytics(analytics.Analytics.with(context))
    }
}
