package app.compose.runtime;

/**
 * Something that reports a current index, such as IndexedPredicate.
 */
public interface IndexProvider {
    int getIndex();
}
