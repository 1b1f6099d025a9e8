package component

/** ServiceLocator under the name these callers import: the same object as [locator.ServiceLocator]. */
typealias ServiceLocator = locator.ServiceLocator
