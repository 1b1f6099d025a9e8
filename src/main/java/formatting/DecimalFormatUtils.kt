package formatting

/** Decimal formatting under the name these callers import: the same object as [app.format.FormatUtils]. */
typealias DecimalFormatUtils = app.format.FormatUtils
