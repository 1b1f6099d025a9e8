package timeformat

import app.format.TimeUtil

/** Epoch milliseconds in the given pattern; "--" when missing. */
fun formatTime(epochMillis: Long?, pattern: String): String =
    if (epochMillis == null) "--" else TimeUtil.formatWithPattern(epochMillis, pattern)
