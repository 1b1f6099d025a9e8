package app.flow

/**
 * Turns a saved composition value into the form its registry keeps (the role of runtime-saveable's
 * Saver, as StateUpdate hands it to its owner).
 */
fun interface SerializerHolder<E> {
    fun save(value: E): Any?
}
