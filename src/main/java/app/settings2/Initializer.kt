package app.settings2

/** Initializer under the name these callers import: the same class as [StorageManager.Initializer]. */
typealias Initializer = StorageManager.Initializer
