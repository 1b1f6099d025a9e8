package app.factories;

/**
 * Entry-point types through which the generated components hand out view-model factories:
 * {@link Provider} for fragment components and {@link Factory} for activity components. Each hands
 * out a {@code viewmodel.ViewModelFactoryHelper.Factory} (the view models' class names and the
 * components that build them); an activity component also hands out the factory that builds them.
 */
public final class FactoryEntryPoints {
    private FactoryEntryPoints() {
    }

    public interface Provider {
        Object viewModelMap();
    }

    public interface Factory {
        Object viewModelMap();

        /** The activity's view-model factory, built over the components it captures. */
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory();
    }
}
