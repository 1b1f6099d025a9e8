package formatting

/** The number-format helpers under the name these callers use: the same object as [app.format.FormatUtils]. */
typealias AnyFormat = app.format.FormatUtils
