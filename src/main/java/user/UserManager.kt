package user

import app.settings2.StorageManager

/** The signed-in user's stored session: the app's storage, where the login state is kept (as [session.UserSession]). */
object UserManager {
    @JvmStatic
    fun current(): StorageManager = StorageManager.getInstance()
}
