package a6;

/**
 * The Dagger module ApplicationComponent keeps as its settings module (ComponentFactory builds it as
 * app.modules.TracerProviderRegistry); the portfolio provider's provision reads it and calls nothing on it.
 */
public class SettingsModule {
}
