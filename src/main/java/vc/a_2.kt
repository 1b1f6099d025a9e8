package vc

/** The generic type holder under its short name: the same class as [app.reflect.TypeTokenBase]. */
typealias a_2<T> = app.reflect.TypeTokenBase<T>
