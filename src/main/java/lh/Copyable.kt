package lh

/** A bean that can give a copy of itself. */
interface Copyable {
    fun clone(): Copyable
}
