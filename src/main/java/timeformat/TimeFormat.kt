package timeformat

import app.format.TimeUtil

/** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss"; "--" when missing. */
fun formatDateTime(epochMillis: Long?): String =
    if (epochMillis == null) "--" else TimeUtil.formatWithPattern(epochMillis, "yyyy-MM-dd HH:mm:ss")

/** Epoch milliseconds in the given pattern; "--" when missing. */
fun formatTime(epochMillis: Long?, pattern: String): String =
    if (epochMillis == null) "--" else TimeUtil.formatWithPattern(epochMillis, pattern)
