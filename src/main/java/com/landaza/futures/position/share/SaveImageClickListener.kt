package com.landaza.futures.position.share

import android.os.Build
import androidx.lifecycle.coroutineScope
import com.velnenor.android.uikit.button.AsterButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionUtils

/**
 * Click handler that saves the share image to the gallery, asking for the
 * storage permission first on devices below Android 10.
 */
class SaveImageClickListener(
    private val fragment: PositionShareFragment
) : (AsterButton) -> Unit {

    override fun invoke(v: AsterButton) {
        // External-storage permission requirement for Android < 10 (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            !PermissionUtils.hasPermissions(v.context)
        ) {
            // Asks for the permission and stops here; the image is saved only on a later click,
            // once the permission has been granted.
            PermissionUtils.requestFragmentPermissions(fragment, 2)
            return
        }

        val context = fragment.context ?: return
        val bitmap = fragment.captureShareImage() ?: return
        // Saving runs off the main thread and is cancelled along with the fragment's lifecycle.
        fragment.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            fragment.saveImageToGallery(bitmap, context)
        }
    }
}
