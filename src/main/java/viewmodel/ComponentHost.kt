package viewmodel

/** The screen's data-block holder under the name these callers use: the same class as [component.ComponentHost]. */
typealias ComponentHost = component.ComponentHost
