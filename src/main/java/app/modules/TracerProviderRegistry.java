package app.modules;

/**
 * The Dagger module ComponentFactory hands ApplicationComponent as its a6.g_2 settings module.
 */
public final class TracerProviderRegistry extends a6.g_2 {
}
