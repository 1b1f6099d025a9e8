/*
 * Immutable key/value pair whose equality and hash follow the Map.Entry contract.
 */
package app.collections

internal open class ReadOnlyEntry<K, out V>(
    final override val key: K,
    open override val value: V
) : Map.Entry<K, V> {
    final override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * A null key or value contributes 0.
     */
    final override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
