package typetoken

/** The generic type holder under the name these callers import: the same class as [app.reflect.TypeTokenBase]. */
typealias RussianTypeToken<T> = app.reflect.TypeTokenBase<T>
