package counting;

/** A running count kept while one map's trie is merged into another: the keys found in both. */
public final class DeltaCounter {
    public int count;
}
