package app.factories;

/**
 * Entry-point types through which the generated components hand out view-model factories:
 * {@link Provider} for fragment components and {@link Factory} for activity components. Nothing
 * is looked up through them yet, so they have no members.
 */
public final class FactoryEntryPoints {
    private FactoryEntryPoints() {
    }

    public interface Provider {
    }

    public interface Factory {
    }
}
