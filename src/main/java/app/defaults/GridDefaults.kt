package app.defaults

/**
 * The grid screens' default settings. The perp grid account view model keeps the shared one in its
 * `defaults`; no setting is read from it yet.
 */
class GridDefaults

/** The shared grid defaults. */
val gridDefaults: GridDefaults = GridDefaults()
