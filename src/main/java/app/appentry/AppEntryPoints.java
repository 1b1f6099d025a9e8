package app.appentry;

/**
 * Entry-point types of the application component. {@link Factory} marks the component that hands
 * out the app's factories; nothing is looked up through it yet, so it has no members.
 */
public final class AppEntryPoints {
    private AppEntryPoints() {
    }

    public interface Factory {
    }
}
