package app.state

/**
 * The session as SessionStateHolder publishes it: who is logged in (the user id, which for a
 * wallet login is its address), the login flag, whether it was an agent (derived-key) login, the
 * session token and the message of the last change (for example why it ended).
 */
data class LoginState(
    val userId: String = "",
    val loggedIn: Boolean = false,
    val agentLogin: Boolean = false,
    val token: String = "",
    val message: String = "",
) {
    /** A state with only the login flag set. */
    constructor(loggedIn: Boolean) : this("", loggedIn)

    val isLoggedIn: Boolean
        get() = loggedIn

    val address: String
        get() = userId
}
