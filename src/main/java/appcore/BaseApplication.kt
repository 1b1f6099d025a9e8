package appcore

import android.app.Application
import com.landaza.util.ApplicationHolder

/** Access to the running application object. */
object BaseApplication {
    @JvmStatic
    fun getApp(): Application = ApplicationHolder.getApplication()
}
