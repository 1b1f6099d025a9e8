package screen

/** ScreenUtils under the name these callers import: the same type as [com.landaza.util.ScreenUtils]. */
typealias ScreenUtils = com.landaza.util.ScreenUtils
