package session

/** The published login state under the name these callers import: the same class as [app.state.SessionStateHolder]. */
typealias DexSessionStateHolder = app.state.SessionStateHolder
