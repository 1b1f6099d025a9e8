package app.managers;

/**
 * Marker types of the generated dependency components: {@link Binder} marks the application's
 * component and {@link Scope} a feature component. They have no members.
 */
public final class ComponentHost {
    private ComponentHost() {
    }

    public interface Binder {
    }

    public interface Scope {
    }
}
