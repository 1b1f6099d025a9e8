package account

import app.prefs.types.UserPrefs
import app.settings2.StorageManager

/** Whether a user is logged in: both the stored token and the stored user id are non-empty. */
object LoginChecks {
    @JvmStatic
    fun isLoggedIn(storage: StorageManager): Boolean =
        UserPrefs.getToken(storage).isNotEmpty() && UserPrefs.getUserId(storage).isNotEmpty()
}
