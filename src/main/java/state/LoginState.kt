package state

/** The session state under the name these callers import: the same type as [app.state.LoginState]. */
typealias LoginState = app.state.LoginState
