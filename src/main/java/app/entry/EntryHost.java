package app.entry;

/**
 * Marker type of the generated feature components, one of the types that
 * {@code app.di3.CompositeFeatureBase} joins. Nothing is looked up through it, so it has no members.
 */
public interface EntryHost {
}
