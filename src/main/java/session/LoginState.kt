package session

import app.state.SessionStateHolder
import kotlinx.coroutines.flow.StateFlow

/** The login as a flow: each change of user or login flag emits the new [app.state.LoginState]. */
object LoginState {
    val userFlow: StateFlow<app.state.LoginState>
        get() = SessionStateHolder.state
}
