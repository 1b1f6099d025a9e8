package typeadapter

/** The generic type holder under the name the trade repository imports: the same class as [app.reflect.TypeTokenBase]. */
typealias CallbackAdapter7<T> = app.reflect.TypeTokenBase<T>
