package app.factories;

/**
 * Entry-point types through which the generated components hand out view-model factories:
 * {@link Provider} for fragment components and {@link Factory} for activity components. Each hands
 * out a {@code viewmodel.ViewModelFactoryHelper.Factory} (the view models' class names and the
 * components that build them).
 */
public final class FactoryEntryPoints {
    private FactoryEntryPoints() {
    }

    public interface Provider {
        Object viewModelMap();
    }

    public interface Factory {
        Object viewModelMap();
    }
}
