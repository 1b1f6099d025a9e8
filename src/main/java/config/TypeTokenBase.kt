package config

/** The generic type holder under the name these callers import: the same class as [app.reflect.TypeTokenBase]. */
typealias TypeTokenBase<T> = app.reflect.TypeTokenBase<T>
