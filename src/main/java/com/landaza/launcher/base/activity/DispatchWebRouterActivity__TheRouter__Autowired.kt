/*
 * Fills DispatchWebRouterActivity's fields by asking each parser in TheRouter.parserList for
 * values. autowiredInject ignores any other target. For every parser in turn, it asks for a
 * Boolean or String keyed by field name, and also by an empty key, and assigns each non-null
 * result to needLogin, asset, nativeUrl or url. Each request has its own catch, so one parser
 * failing on one field leaves the other fields and parsers untouched.
 */
package com.landaza.launcher.base.activity

import com.therouter.TheRouter
import com.therouter.router.a_2

/**
 * Generated Autowired dispatcher for [DispatchWebRouterActivity].
 */
object DispatchWebRouterActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  /**
   * Static with a single Any parameter, matching the reflective call in
   * DispatchWebRouterActivity.initViews, which passes a null receiver and the activity.
   */
  @JvmStatic
  fun autowiredInject(target: Any) {
    if (target !is DispatchWebRouterActivity) {
      return
    }
    // Later parsers and later blocks overwrite earlier non-null values. For each field, the result
    // keyed by its name (needLogin, asset, nativeUrl, url) replaces the empty-key result set above
    // it whenever it is non-null.
    TheRouter.parserList.forEach {
      try {
        val field_needLogin =
            (it.parse("kotlin.Boolean", target, a_2("kotlin.Boolean", "")) as kotlin.Boolean?)
        if (field_needLogin != null) {
          target.needLogin = field_needLogin
        }
      } catch (e: Exception) {
      }
      try {
        val field_needLogin =
            (it.parse("kotlin.Boolean", target,
                a_2("kotlin.Boolean", "needLogin")) as kotlin.Boolean?)
        if (field_needLogin != null) {
          target.needLogin = field_needLogin
        }
      } catch (e: Exception) {
      }
      try {
        val field_url =
            (it.parse("kotlin.String", target, a_2("kotlin.String", "")) as kotlin.String?)
      } catch (e: Exception) {
      }
      try {
        val field_asset =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "")) as kotlin.String?)
        if (field_asset != null) {
          target.asset = field_asset
        }
      } catch (e: Exception) {
      }
      try {
        val field_nativeUrl =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "")) as kotlin.String?)
        if (field_nativeUrl != null) {
          target.nativeUrl = field_nativeUrl
        }
      } catch (e: Exception) {
      }
      try {
        val field_url =
            (it.parse("kotlin.String", target, a_2("kotlin.String", "")) as kotlin.String?)
      } catch (e: Exception) {
      }
      try {
        val field_url =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "")) as kotlin.String?)
        if (field_url != null) {
          target.url = field_url
        }
      } catch (e: Exception) {
      }
      try {
        val field_asset =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "asset")) as kotlin.String?)
        if (field_asset != null) {
          target.asset = field_asset
        }
      } catch (e: Exception) {
      }
      try {
        val field_fiatAmount =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "fiatAmount")) as kotlin.String?)
      } catch (e: Exception) {
      }
      try {
        val field_nativeUrl =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "nativeUrl")) as kotlin.String?)
        if (field_nativeUrl != null) {
          target.nativeUrl = field_nativeUrl
        }
      } catch (e: Exception) {
      }
      try {
        val field_type =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "type")) as kotlin.String?)
      } catch (e: Exception) {
      }
      try {
        val field_url =
            (it.parse("kotlin.String", target,
                a_2("kotlin.String", "url")) as kotlin.String?)
        if (field_url != null) {
          target.url = field_url
        }
      } catch (e: Exception) {
      }

    }
  }
}
