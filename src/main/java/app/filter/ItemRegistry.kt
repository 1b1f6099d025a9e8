package app.filter

/** The registry whose items DispatchFunction's last branch checks a string against (app/callbacks2/DispatchFunction.kt). */
interface ItemRegistry {
    fun items(): Collection<String>
}
