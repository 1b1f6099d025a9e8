package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__28359702 :
    c {
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        /**
         * One entry, matching the single registration in addRoute by path and className.
         */
        const val ROUTERMAP0 =
            "[{\"path\":\"/dex/flutter\",\"className\":\"com.nightshade.flutter.DexFlutterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            g_2.a(RouteItem("/dex/flutter","com.landaza.flutter.DexFlutterActivity","",""))
        }
        
    }
}
