package coil.size

/** A [SizeResolver] that always resolves to the same [size]. */
internal class FixedSizeResolver(val size: Size) : SizeResolver {

    override suspend fun size() = size

    /**
     * Resolvers holding equal sizes are equal and hash alike, so either can stand in for the
     * other.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is FixedSizeResolver &&
            size == other.size
    }

    override fun hashCode() = size.hashCode()
}
