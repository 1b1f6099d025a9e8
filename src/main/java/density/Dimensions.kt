package density

import com.landaza.util.ScreenUtils

/** [value] dp in pixels, rounded, with the system display metrics (as a Float: its callers set corner radii with it). */
fun dpToPx(value: Int): Float = ScreenUtils.dpToPx(value).toFloat()
