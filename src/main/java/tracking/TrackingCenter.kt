package tracking

import analytics.Analytics
import com.landaza.util.ApplicationHolder

/**
 * The app-wide click tracking entry the instruction pages call: its [tracker] posts a click event
 * ("\$AppClick") through [analytics.Analytics], naming the page content and the button clicked.
 */
class TrackingCenter private constructor() {

    val tracker = Tracker()

    class Tracker internal constructor() {
        /** One click of [button] on the page whose content is [screen]; nothing is posted without an application. */
        fun trackButtonClick(screen: String, button: String) {
            val context = ApplicationHolder.getApplication() ?: return
            Analytics.with(context).click()
                .put(screen, "\$screen_name")
                .put(button, "\$element_content")
                .send()
        }
    }

    companion object {
        private val instance = TrackingCenter()

        @JvmStatic
        fun getInstance(): TrackingCenter = instance
    }
}
