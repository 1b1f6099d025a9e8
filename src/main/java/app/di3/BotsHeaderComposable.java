package app.di3;

/**
 * The application's injector type: AppComponentBase carries it and BaseApplication casts the
 * resolved application component to it. It has no members.
 */
public interface BotsHeaderComposable {
}
