package app.managers;

/**
 * Marker type of the generated activity component: {@link Callback} is one of the types that
 * {@code app.di3.CompositeFeatureActivity} joins. Nothing is looked up through it, so it has no
 * members (as {@link ComponentHost}).
 */
public final class NestedComponentManager {
    private NestedComponentManager() {
    }

    public interface Callback {
    }
}
