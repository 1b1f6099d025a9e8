package host

/**
 * A screen's data blocks under the name these callers use: the same class as [component.ComponentHost], so the
 * view model they get from the screen's store is the shared one.
 */
typealias ComponentHost = component.ComponentHost
