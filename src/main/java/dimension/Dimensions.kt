package dimension

import com.landaza.util.ScreenUtils

// Density conversions with the system display metrics; see ScreenUtils.

/** This many dp in pixels, rounded. */
val Int.dp: Int
    get() = ScreenUtils.dpToPx(this)

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = ScreenUtils.dpToPx(this)

/** This many sp in pixels, rounded, with the user's font scale. */
fun Int.spToPx(): Int = ScreenUtils.sp2px(null, this.toFloat())
