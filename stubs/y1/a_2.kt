// Stand-in: AndroidX core's BidiFormatter under the short name the code calls (`a_2.c()` is
// getInstance(), `e(text)` is unicodeWrap(text)), handing on to the served androidx.core.
package y1

import androidx.core.text.BidiFormatter

class a_2 private constructor(private val formatter: BidiFormatter) {

    /** Wraps [text] so it keeps its own direction inside text of the other direction. */
    fun e(text: String): String = formatter.unicodeWrap(text)

    companion object {
        /** The formatter for the default locale's direction. */
        @JvmStatic
        fun c(): a_2 = a_2(BidiFormatter.getInstance())
    }
}
