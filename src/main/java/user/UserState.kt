package user

/** The session state under the name these callers import: the same type as [app.state.LoginState]. */
typealias UserState = app.state.LoginState
