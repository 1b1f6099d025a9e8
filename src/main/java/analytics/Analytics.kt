package analytics

import android.content.Context
import android.view.View
import android.widget.TextView
import app.tracking2.AnalyticsTracker

/**
 * Entry to the app's event tracking: `Analytics.with(context)` gives a tracker whose events are
 * filled with `put(value, key)` (value first) and posted through [AnalyticsTracker] on `send()`.
 */
class Analytics private constructor(val context: Context) {

    private val tracker = AnalyticsTracker()

    /** A new event of the given name. */
    fun event(name: String): Event = Event(tracker.resolve(name))

    /** A new click event ("\$AppClick"). */
    fun click(): Event = event(APP_CLICK)

    /** The tracker of page views. */
    fun pageTracker(): PageTracker = PageTracker(this)

    /** One event being filled; nothing is posted before [send]. */
    class Event internal constructor(private val builder: AnalyticsTracker.EventBuilder) {

        /** Sets [key] to [value]; a null value is left out. */
        fun put(value: Any?, key: String): Event {
            builder.a(value, key)
            return this
        }

        /** Records the clicked view: its id name and, for a text view, its text. */
        fun attach(view: View?): Event {
            if (view == null) return this
            if (view.id != View.NO_ID) {
                val idName = try {
                    view.resources.getResourceEntryName(view.id)
                } catch (e: Exception) {
                    null
                }
                put(idName, "\$element_id")
            }
            if (view is TextView) {
                put(view.text?.toString(), "\$element_content")
            }
            return this
        }

        /** The builder's send mark, set by callers before [send]; [send] marks the event in any case. */
        var immediate: Boolean
            get() = builder.pending
            set(value) {
                builder.pending = value
            }

        /** Posts the event. */
        fun send() {
            builder.markForSend().send()
        }
    }

    /** Sends a page view ("\$AppViewScreen") each time a page shows. */
    class PageTracker internal constructor(private val analytics: Analytics) {
        fun trackPage() {
            analytics.event(APP_VIEW_SCREEN).send()
        }
    }

    companion object {
        const val APP_CLICK = "\$AppClick"
        const val APP_VIEW_SCREEN = "\$AppViewScreen"

        @JvmStatic
        fun with(context: Context): Analytics = Analytics(context.applicationContext ?: context)
    }
}
