package registry

/** The auth manager stored when none was given: the registry's null marker, so lookups give null. */
object DefaultAuthManager {
    @JvmField
    val instance: Any = NullValue
}
