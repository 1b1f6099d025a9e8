package scoped

/** What holds an object in a scope (e_2 kind 5 reads `scope.instance`): [scope] is that scope. */
interface ScopedHolder {
    val scope: Scope

    /** A scope and the one object it holds. */
    interface Scope {
        val instance: Any?
    }
}
