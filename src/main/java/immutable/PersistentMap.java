package immutable;

import java.util.Map;

/** An unchangeable map that hands out a builder for making changed copies. */
public interface PersistentMap<K, V> extends Map<K, V> {

    /** A builder that starts from this map's entries. */
    Builder<K, V> builder();

    /** A changeable map that turns back into a persistent one. */
    interface Builder<K, V> extends Map<K, V> {
        PersistentMap<K, V> build();
    }
}
