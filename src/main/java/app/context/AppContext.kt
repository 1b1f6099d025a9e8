package app.context

/** The application context under the name these callers import: the same object as [appcontext.AppContext]. */
typealias AppContext = appcontext.AppContext
