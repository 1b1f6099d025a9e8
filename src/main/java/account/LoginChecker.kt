package account

import app.settings2.StorageManager

/** Whether a user is logged in; see [LoginChecks]. */
object LoginChecker {
    @JvmStatic
    fun isLoggedIn(storage: StorageManager): Boolean = LoginChecks.isLoggedIn(storage)
}
