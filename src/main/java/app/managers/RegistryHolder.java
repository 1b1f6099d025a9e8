package app.managers;

/**
 * Marker type of the generated feature components: {@link Registry} is one of the types that
 * {@code app.di3.CompositeFeatureBase} joins. Nothing is looked up through it, so it has no members
 * (as {@link ComponentHost}).
 */
public final class RegistryHolder {
    private RegistryHolder() {
    }

    public interface Registry {
    }
}
