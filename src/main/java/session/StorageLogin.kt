package session

import account.LoginChecks
import app.settings2.StorageManager

/** Whether a user is logged in, by the login state kept in this storage; see [LoginChecks.isLoggedIn]. */
fun StorageManager.isLoggedIn(): Boolean = LoginChecks.isLoggedIn(this)
