package app.format

/**
 * Reads numbers (times in milliseconds, ids, counts) sent as text; text that is missing or not a
 * whole number reads as 0.
 */
object TimeUtils {
    @JvmStatic
    fun parseLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    fun parseMillis(value: String?): Long = parseLong(value)

    @JvmStatic
    fun parseToMillis(value: String?): Long = parseLong(value)

    @JvmStatic
    fun toEpochMillis(value: String?): Long = parseLong(value)

    /** The number in [value], or 0. */
    @JvmStatic
    fun convert(value: String?): Long = parseLong(value)

    @JvmStatic
    fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun parseIntOrZero(value: String?): Int = parseInt(value)
}
