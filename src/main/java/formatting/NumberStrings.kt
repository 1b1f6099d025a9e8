package formatting

/** The text as a number; grouping commas are dropped and missing or invalid text gives 0.0. */
fun String?.parseDouble(): Double = format.parseDouble(this)
