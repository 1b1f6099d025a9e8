package app.theme2

/** ThemeProviders under the name these callers use: the same class as [app.theme2.AsterThemeProviders]. */
typealias ThemeProviders = AsterThemeProviders
