package bridge

/** The trade-bridge lookup under the name these callers use: the same object as [app.bridge3.ServiceLocator]. */
typealias ServiceLocator = app.bridge3.ServiceLocator
