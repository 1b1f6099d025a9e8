package startup

/** ServiceLocator under the name these callers import: the same type as [locator.ServiceLocator]. */
typealias ServiceLocator = locator.ServiceLocator
