package format

/** The number-format helpers under the name these callers use: the same object as [app.format.FormatUtils]. */
typealias ApplicationUtil = app.format.FormatUtils
