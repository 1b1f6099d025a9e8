package app.theme2

/** ThemeAccessors under the name these callers use: the same class as [app.theme2.AsterThemeAccessors]. */
typealias ThemeAccessors = AsterThemeAccessors
