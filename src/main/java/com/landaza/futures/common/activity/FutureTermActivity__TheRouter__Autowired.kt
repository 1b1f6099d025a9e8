/*
 * Router-generated injector for FutureTermActivity. For a matching target, it asks every parser in
 * TheRouter.parserList for a String twice, once under an empty key and once under "from".
 * Exceptions from each lookup are ignored.
 */
package com.landaza.futures.common.activity

import com.therouter.TheRouter

// 禁止代码格式化
// ktlint-disable

public object FutureTermActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by devname, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(target: Any?) {
    // Targets of any other type are left untouched.
    if (target is FutureTermActivity) {
      val host: FutureTermActivity = target
      for (parser in TheRouter.parserList) {
        // Each key is tried in its own try block, so a parser that throws for the empty key still
        // gets the "from" lookup.
        try {
          parser.parse("kotlin.String", host, com.therouter.router.a_2("kotlin.String", "")) as String?
        } catch (e: Exception) {
          // 注入失败时忽略
        }
        try {
          parser.parse("kotlin.String", host,
                  com.therouter.router.a_2("kotlin.String", "from")) as String?
        } catch (e: Exception) {
          // 注入失败时忽略
        }
      }
    }
  }
}
// 开启代码格式化
// ktlint-enable
