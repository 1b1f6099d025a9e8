package numeric

import app.format.FormatUtils

/** This text with a decimal comma turned into a dot: the same as [FormatUtils.replaceCommaWithDot]. */
fun String.replaceCommaWithDot(): String = FormatUtils.replaceCommaWithDot(this)
