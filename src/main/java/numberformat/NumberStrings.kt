package numberformat

import format.parseDouble as parseNumber

/** The number this text holds, or 0: the same parse as [format.parseDouble]. */
fun String?.parseDouble(): Double = parseNumber(this)
