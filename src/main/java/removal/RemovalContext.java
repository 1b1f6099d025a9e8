package removal;

/**
 * The context a persistent map's remove runs in (app.collections.PersistentHashMap.remove); the
 * trie's remove copies every node it changes, so it needs nothing from it.
 */
public final class RemovalContext {
}
