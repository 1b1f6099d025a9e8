package app.assets2

import android.widget.TextView

/** Small text helpers for views. */
object TextViewUtils {
    /** Shows the four parts one after another in [view], e.g. "Price" + " (" + "USDT" + ")"; a null part shows as nothing. */
    @JvmStatic
    fun setJoinedText(first: String?, second: String?, third: String?, fourth: String?, view: TextView) {
        view.text = first.orEmpty() + second.orEmpty() + third.orEmpty() + fourth.orEmpty()
    }
}
