package links

/** The page-address localizer under the name these callers import: the same object as [localization.UrlLocalizer]. */
typealias LinkFormatter = localization.UrlLocalizer
