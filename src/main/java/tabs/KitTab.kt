package tabs

/** KitTab under the name these callers import: the same type as [app.tabs.KitTab]. */
typealias KitTab = app.tabs.KitTab
