package typeface

/** Loads the app's font resources under the name these callers use: the same class as [fonts.FontLoader]. */
typealias TypefaceLoader = fonts.FontLoader
