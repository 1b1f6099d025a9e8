package application

import android.content.Context
import com.landaza.util.ApplicationHolder

/** The application context, for code that has no context of its own. */
class AppContext private constructor() {
    companion object {
        @JvmStatic
        fun get(): Context = ApplicationHolder.getAppContext()
    }
}
