/*
 * Fills NoSupportRouterPathActivity.deeplinkPath from router parameters. autowiredInject returns
 * at once for a target of any other type, then queries each entry in TheRouter.a_7 twice through
 * a, once with an a_2 built from "" and once from "bundle_data". Each non-null String result
 * overwrites the field, so the later query and the later entry win; a query that throws is skipped
 * alone.
 */
package com.landaza.launcher.startup.router.activity

import com.therouter.TheRouter
import com.therouter.router.a_2

@Suppress("unused")
object NoSupportRouterPathActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(target: Any?) {
        if (target !is NoSupportRouterPathActivity) {
            return
        }
        for (params in TheRouter.a_7) {
            try {
                val assignValue = params.a(
                    "kotlin.String",
                    target,
                    a_2("kotlin.String", "")
                ) as? String
                if (assignValue != null) {
                    target.deeplinkPath = assignValue
                }
            } catch (e: Exception) {

            }
            try {
                val assignValue = params.a(
                    "kotlin.String",
                    target,
                    a_2("kotlin.String", "bundle_data")
                ) as? String
                if (assignValue != null) {
                    target.deeplinkPath = assignValue
                }
            } catch (e: Exception) {

            }
        }
    }

}
