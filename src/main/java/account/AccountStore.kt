package account

import android.content.Context
import app.prefs.types.UserPrefs
import app.settings2.StorageManager

/** The logged-in user's stored id and token; empty when nobody is logged in. */
object AccountStore {
    @JvmStatic
    fun getUserId(context: Context?): String = UserPrefs.getUserId(StorageManager.Initializer.getInstance())

    @JvmStatic
    fun getToken(context: Context?): String = UserPrefs.getToken(StorageManager.Initializer.getInstance())
}
