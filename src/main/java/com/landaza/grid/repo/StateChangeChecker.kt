package com.landaza.grid.repo

import app.state.LoginState

// A change of the login flag, or two different non-empty messages, count as a change.
fun hasChanged(previous: LoginState, current: LoginState): Boolean {
    // An empty message on either side never counts; for example "" to "expired" with the same flag
    // is no change.
    return previous.loggedIn != current.loggedIn ||
        (previous.message.isNotEmpty() && current.message.isNotEmpty() && previous.message != current.message)
}
