package appcontext

import android.content.Context
import com.landaza.util.ApplicationHolder

/** The application context, for code that has no context of its own. */
object AppContext {
    @JvmStatic
    fun get(): Context = ApplicationHolder.getAppContext()
}
