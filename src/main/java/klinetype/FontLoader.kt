package klinetype

/** FontLoader under the name these callers import: the same class as [fonts.FontLoader]. */
typealias FontLoader = fonts.FontLoader
