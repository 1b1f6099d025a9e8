package service

/** ServiceManager under the name these callers import: the same object as [locator.ServiceLocator] (getService). */
typealias ServiceManager = locator.ServiceLocator
