/*
 * Copies string route parameters into a WeldaNiaActivity's source, ref and symbol fields and does
 * nothing for any other object. For each element of TheRouter.a_7 it calls parse six times in
 * order, three with an empty key and then with the keys "at", "ref" and "symbol". A non-null
 * result overwrites its field, so later calls and later elements win. Each call catches its own
 * exceptions, so one failure leaves that field as it was while the rest still run.
 */
package com.landaza.spot.grid

import com.therouter.TheRouter

object WeldaNiaActivity__TheRouter__Autowired {
      @JvmStatic
      val THEROUTER_APT_VERSION: String = "1.3.2"
      @JvmStatic
      val TAG: String = "Created by jdoe, and KSP Version is $THEROUTER_APT_VERSION."

      /**
       * Accepts Any? and ignores anything that is not a WeldaNiaActivity, including null.
       */
      @JvmStatic
      fun autowiredInject(activity: Any?) {
          if (activity is WeldaNiaActivity) {
              for (it in TheRouter.a_7) {
                  try {
                      (it.parse("kotlin.String", activity, com.therouter.router.a_2("kotlin.String", "")) as String?)?.let { param ->
                          activity.source = param
                      }
                  } catch (e: Exception) {
                  }
                  try {
                      (it.parse("kotlin.String", activity, com.therouter.router.a_2("kotlin.String", "")) as String?)?.let { param ->
                          activity.ref = param
                      }
                  } catch (e: Exception) {
                  }
                  try {
                      (it.parse("kotlin.String", activity, com.therouter.router.a_2("kotlin.String", "")) as String?)?.let { param ->
                          activity.symbol = param
                      }
                  } catch (e: Exception) {
                  }
                  // These keyed calls run after the empty-key ones, so a value under "at", "ref"
                  // or "symbol" replaces whatever those set.
                  try {
                      (it.parse("kotlin.String", activity, com.therouter.router.a_2("kotlin.String", "at")) as String?)?.let { param ->
                          activity.source = param
                      }
                  } catch (e: Exception) {
                  }
                  try {
                      (it.parse("kotlin.String", activity, com.therouter.router.a_2("kotlin.String", "ref")) as String?)?.let { param ->
                          activity.ref = param
                      }
                  } catch (e: Exception) {
                  }
                  try {
                      (it.parse("kotlin.String", activity, com.therouter.router.a_2("kotlin.String", "symbol")) as String?)?.let { param ->
                          activity.symbol = param
                      }
                  } catch (e: Exception) {
                  }
              }
          }
      }
  }
