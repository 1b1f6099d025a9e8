package app.providers;

/** An entry point of the application component for the provider factory. It has no members: nothing is looked up through it. */
public interface ProviderHolder {
}
