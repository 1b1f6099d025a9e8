package appinfo

import android.content.Context
import com.landaza.util.ApplicationHolder

/** The running application, as a context for app-wide settings. */
object AppInfo {
    @JvmStatic
    fun get(): Context = ApplicationHolder.getAppContext()
}
