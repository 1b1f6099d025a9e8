package auth

import account.LoginChecks
import app.settings2.StorageManager

/** Whether a user is logged in: both the stored token and the stored user id are non-empty. */
fun isLoggedIn(storage: StorageManager): Boolean = LoginChecks.isLoggedIn(storage)
