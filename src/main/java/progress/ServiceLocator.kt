package progress

/** The progress-tracker lookup under the name these callers import: the same object as [app.progress.ServiceLocator]. */
typealias ServiceLocator = app.progress.ServiceLocator
