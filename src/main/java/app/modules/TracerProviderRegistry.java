package app.modules;

/**
 * The Dagger module ComponentFactory hands ApplicationComponent as its a6.SettingsModule settings module.
 */
public final class TracerProviderRegistry extends a6.SettingsModule {
}
