package app.compose3;

/**
 * Marker interface with no members; DisposableRegistry and ResultMapContract implement it.
 */
public interface DisposableHost {
}
