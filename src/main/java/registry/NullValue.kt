package registry

/** Stands for a null instance in a [SingletonRegistry], which cannot hold null itself. */
object NullValue
