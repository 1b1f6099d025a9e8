// Stand-in for viewbindingpropertydelegate's lazy view-binding property under the R8 name the app
// uses (the served library has no class of this name): c(viewBinder) binds on the first d(thisRef)
// and keeps that binding, as LazyViewBindingProperty does.
package by.kirich1409.viewbindingdelegate

class c<R, T>(private val viewBinder: (R) -> T) {
    private var binding: T? = null

    fun d(thisRef: R): T = binding ?: viewBinder(thisRef).also { binding = it }
}
