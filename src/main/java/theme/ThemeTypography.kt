package theme

/** The text styles under the name these screens use: the same class as [typography.AppTypography]. */
typealias ThemeTypography = typography.AppTypography
