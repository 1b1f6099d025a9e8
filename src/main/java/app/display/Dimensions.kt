package app.display

import com.landaza.util.ScreenUtils

/** [value] dp in pixels, rounded, with the system display metrics. */
fun dpToPx(value: Int): Int = ScreenUtils.dpToPx(value)
