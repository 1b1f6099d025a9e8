package datahost

/** A screen's data blocks under the name these callers use: the same class as [component.ComponentHost]. */
typealias ComponentHost = component.ComponentHost
