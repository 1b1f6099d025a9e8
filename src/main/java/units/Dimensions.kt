package units

import android.content.Context
import com.landaza.util.ScreenUtils

/** [dp] in pixels with this context's display metrics, rounded to the nearest pixel. */
fun Context.dpToPx(dp: Float): Int = ScreenUtils.dpToPx(this, dp)
