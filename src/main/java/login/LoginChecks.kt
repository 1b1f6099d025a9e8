package login

import app.settings2.StorageManager

/** Whether a user is logged in, as a top-level function: the same check as [account.LoginChecks]. */
fun isLoggedIn(storage: StorageManager): Boolean = account.LoginChecks.isLoggedIn(storage)
