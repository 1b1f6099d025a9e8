package app.base

/**
 * The application base that the generated component-owning application class extends: the app's
 * [BaseApplication] with its start-up, so an application built on the generated class keeps all of
 * it.
 */
abstract class CoreApplication : BaseApplication()
