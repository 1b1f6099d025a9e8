package app.compose.runtime;

/**
 * An index kept as one value, so that a state holding it changes only when a new holder is set.
 */
public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
