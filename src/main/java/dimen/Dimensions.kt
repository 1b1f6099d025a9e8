package dimen

import com.landaza.util.ScreenUtils

/** This many dp in pixels, rounded, with the system display metrics. */
val Int.dp: Int
    get() = ScreenUtils.dpToPx(this)
