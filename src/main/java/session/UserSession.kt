package session

import app.settings2.StorageManager

/** The signed-in user's stored session: the app's storage, where the login state is kept. */
class UserSession private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): StorageManager = StorageManager.getInstance()

        @JvmStatic
        fun current(): StorageManager = StorageManager.getInstance()
    }
}
