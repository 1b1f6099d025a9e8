package numberutil

/** Reads numbers held as text: the same parse as [format.parseDouble]. */
object NumberUtils {
    /** The number [value] holds, or 0 when it is null or unreadable. */
    @JvmStatic
    fun parseDouble(value: String?): Double = format.parseDouble(value)
}
