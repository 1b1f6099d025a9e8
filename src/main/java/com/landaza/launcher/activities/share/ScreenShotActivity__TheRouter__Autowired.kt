/*
 * Fills the routing-parameter fields of a ScreenShotActivity from each autowired service in
 * TheRouter.a_7. It uses the same lookup pattern as the ScreenShotActivityWithoutSingleTask
 * injector, but with its own set of fields. For each service, every field is looked up first under
 * a blank name and then under a named key built with a_2, and each non-null value of the right
 * type overwrites the field. Nulls, wrong types and exceptions leave fields holding whatever they
 * had before the call.
 */
package com.landaza.launcher.activities.share

import com.therouter.TheRouter
import com.therouter.router.a_2
import java.util.ArrayList

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "PackageDirectoryMismatch", "ClassName", "RedundantVisibilityModifier", "SpellCheckingInspection")
public object ScreenShotActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  /**
   * A null or any object that is not a ScreenShotActivity returns without writing anything.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any?) {
    if (obj is ScreenShotActivity) {
      val fragment = obj as ScreenShotActivity
      // Later services overwrite what earlier ones set, field by field. With no services, nothing
      // changes.
      for (autowiredService in TheRouter.a_7) {
        // Separate try blocks keep one failing service call or cast from stopping the other
        // lookups.
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.hideBottomBar = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.shouldShowShareDialog = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.showShareDialogDefault = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "")) as Boolean?)?.let {
            fragment.shareDialogDefault = it
          }
        } catch (_: Exception) {
        }
        // Named-key Boolean lookups run after all the blank-name ones. A blank-name true for
        // hideBottomBar followed by false under hideApkDownloadLogo leaves it false, while a null
        // under the key keeps the true.
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "hideApkDownloadLogo")) as Boolean?)?.let {
            fragment.hideBottomBar = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "showAppShare")) as Boolean?)?.let {
            fragment.shouldShowShareDialog = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "showCopy")) as Boolean?)?.let {
            fragment.showShareDialogDefault = it
          }
        } catch (_: Exception) {
        }
        try {
          (autowiredService.a("kotlin.Boolean", fragment, a_2("kotlin.Boolean", "showDownload")) as Boolean?)?.let {
            fragment.shareDialogDefault = it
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
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "")) as String?)?.let {
            fragment.imageUrl = it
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
        // imageUrl ends with the qrCodeUrl value when that lookup returns a String. Otherwise it
        // keeps the blank-name value or what it held before.
        try {
          (autowiredService.a("kotlin.String", fragment, a_2("kotlin.String", "qrCodeUrl")) as String?)?.let {
            fragment.imageUrl = it
          }
        } catch (_: Exception) {
        }
        // This cast checks only the ArrayList type, not the elements.
        try {
          (autowiredService.a("kotlin.collections.ArrayList<kotlin.String>", fragment, a_2("kotlin.collections.ArrayList<kotlin.String>", "")) as ArrayList<String>?)?.let {
            fragment.shareChannels = it
          }
        } catch (_: Exception) {
        }
        // A list found under the target key replaces the blank-name one.
        try {
          (autowiredService.a("kotlin.collections.ArrayList<kotlin.String>", fragment, a_2("kotlin.collections.ArrayList<kotlin.String>", "target")) as ArrayList<String>?)?.let {
            fragment.shareChannels = it
          }
        } catch (_: Exception) {
        }
      }
    }
  }
}
