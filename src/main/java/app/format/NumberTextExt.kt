package app.format

/** The number in the text; 0.0 for null, blank or unparseable text. */
fun String?.toDoubleOrZero(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
