package account

import android.content.Context
import app.prefs.types.UserPrefs
import app.settings2.StorageManager

/** The logged-in user's stored id; empty when nobody is logged in. */
object UserInfo {
    @JvmStatic
    fun userId(context: Context?): String = UserPrefs.getUserId(StorageManager.Initializer.getInstance())
}
