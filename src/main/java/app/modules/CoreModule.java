package app.modules;

/**
 * The application's core Dagger module, the a6.f_2 ComponentFactory hands ApplicationComponent as its
 * storage module.
 */
public final class CoreModule extends a6.f_2 {
}
