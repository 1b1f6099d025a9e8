/*
 * Fills the routing-parameter fields of a ScreenShotActivityWithoutSingleTask from the autowired
 * services in TheRouter.a_7. For each service, autowiredInject asks for one value per field,
 * passing the type name, the target and a key made by a_2 from the type name and a parameter name.
 * A non-null value of the expected type is written to the field, while a null, a wrong type or an
 * exception leaves the field unchanged. Each field is asked for first under a blank name and then
 * under a named key, so across keys and services the last non-null answer wins.
 */
package com.landaza.launcher.activities.share

import com.therouter.TheRouter
import com.therouter.router.a_2
import java.util.ArrayList

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "PackageDirectoryMismatch", "ClassName", "RedundantVisibilityModifier", "SpellCheckingInspection")
public object ScreenShotActivityWithoutSingleTask__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  /**
   * A null or an object of another type fails the is-check, and nothing is written. Repeated calls
   * rerun every lookup.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any?) {
    if (obj is ScreenShotActivityWithoutSingleTask) {
      val fragment = obj as ScreenShotActivityWithoutSingleTask
      // An empty list changes nothing. With several services, the last one that answers for a
      // field decides its value.
      for (autowiredService in TheRouter.a_7) {
        // Each lookup has its own try, so an exception from the service or a ClassCastException
        // from the cast skips only this field.
        try {
          (autowiredService.a("com.landaza.launcher.activities.share.NezhaShareData", fragment, a_2("com.landaza.launcher.activities.share.NezhaShareData", "")) as NezhaShareData?)?.let {
            fragment.nezhaData = it
          }
        } catch (_: Exception) {
        }
        // This runs after the blank-name lookup, so an object found under nezhaShareData is the
        // one kept.
        try {
          (autowiredService.a("com.landaza.launcher.activities.share.NezhaShareData", fragment, a_2("com.landaza.launcher.activities.share.NezhaShareData", "nezhaShareData")) as NezhaShareData?)?.let {
            fragment.nezhaData = it
          }
        } catch (_: Exception) {
        }
        // These blank-name Boolean lookups run before the named-key ones further down, which
        // override them when they yield a value.
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.landscapeFlag = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.hideBottomBar = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.nezhaMode = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.dialogMode = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.defaultShowDialog = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.showDialogFlag = it
          }
        } catch (_: Exception) {
        }
        // Example: a blank-name true followed by false under customImage leaves landscapeFlag
        // false, while a null here keeps the true.
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "customImage")) as Boolean?)?.let {
            fragment.landscapeFlag = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "hideApkDownloadLogo")) as Boolean?)?.let {
            fragment.hideBottomBar = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "nezhaShare")) as Boolean?)?.let {
            fragment.nezhaMode = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "showAppShare")) as Boolean?)?.let {
            fragment.dialogMode = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "showCopy")) as Boolean?)?.let {
            fragment.defaultShowDialog = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "showDownload")) as Boolean?)?.let {
            fragment.showDialogFlag = it
          }
        } catch (_: Exception) {
        }
        // shareType, mode and path follow the same order: blank names first, then the footType,
        // mode and path keys.
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "")) as String?)?.let {
            fragment.shareType = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "")) as String?)?.let {
            fragment.mode = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "")) as String?)?.let {
            fragment.path = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "footType")) as String?)?.let {
            fragment.shareType = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "mode")) as String?)?.let {
            fragment.mode = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "path")) as String?)?.let {
            fragment.path = it
          }
        } catch (_: Exception) {
        }
        // The ArrayList<String> cast checks only the list type and not its elements, so only a
        // non-ArrayList result is dropped.
        try {
          (autowiredService.a("kotlin.collections.ArrayList<kotlin.String>", fragment, a_2("kotlin.collections.ArrayList<kotlin.String>", "")) as ArrayList<String>?)?.let {
            fragment.shareOptions = it
          }
        } catch (_: Exception) {
        }
        // A list found under the target key replaces the one from the blank-name lookup.
        try {
          (autowiredService.a("kotlin.collections.ArrayList<kotlin.String>", fragment, a_2("kotlin.collections.ArrayList<kotlin.String>", "target")) as ArrayList<String>?)?.let {
            fragment.shareOptions = it
          }
        } catch (_: Exception) {
        }
      }
    }
  }
}
