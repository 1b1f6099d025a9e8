/*
 * Shows a row of share targets over the share activity and turns a tap into saving the activity's
 * bitmap and then, depending on the target, sharing it, returning its Uri to the caller or just
 * keeping it in the gallery. Each target first needs WRITE_EXTERNAL_STORAGE: below Android M it
 * proceeds at once, otherwise it checks the grant and, if missing, requests it with a
 * target-specific code that onRequestPermissionsResult maps back to the same action. Every action
 * goes through saveBitmapToGallery, which asks the host activity, as a BitmapProvider, for the
 * image and passes a scan-complete listener that finishes the work once the saved file has a Uri.
 */
package com.landaza.finance.widgets.share

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landaza.base.ext.isAppInstalled
import com.landaza.base.ext.isTelegramInstalled
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.finance.R
import com.landaza.common.R as CommonR
import app.media.PictureSaver
import app.finance.share.BitmapProvider
import app.finance.share.ShareAdapter
import app.finance.share.ShareDismissListener

internal class FinanceShareBottomDialog : BaseBottomDialogFragment() {
    private var recyclerView: RecyclerView? = null
    private var cancelView: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: ShareAdapter? = null
    private val cancelOnTouchOutside = true
    /**
     * Distinct request codes, matched by equality in onRequestPermissionsResult to resume the
     * action that was tapped before the prompt.
     */
    private val REQUEST_FACEBOOK = 0x02
    private val REQUEST_TELEGRAM = 0x04
    private val REQUEST_STORAGE_SAVE = 0x08
    private val REQUEST_STORAGE_SHARE = 0x10

    private val tag4 = "FinanceShareBottomDialog"
    override fun getLogTag(): String = tag4
    private val layoutId = R.layout.finance_dialog_share_bottom
    override fun getLayoutId(): Int = layoutId
    override fun initData(savedInstanceState: Bundle?) {}
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Neither back nor an outside tap closes the dialog; the cancel view dismisses it
        // explicitly. With a dim amount of zero the content underneath stays fully visible.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setDimAmount(0.0f)
        recyclerView = view.findViewById(R.id.recyclerView)
        cancelView = view.findViewById(R.id.tv_cancel)
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The share targets sit side by side in one row.
        layoutManager?.orientation = RecyclerView.HORIZONTAL
        recyclerView?.layoutManager = layoutManager
        adapter = ShareAdapter(requireContext(), cancelOnTouchOutside)
        recyclerView?.adapter = adapter
        cancelView?.setOnClickListener {
            dismiss()
        }
        // Branches on the name of the tapped target; a name matching none of the four branches
        // does nothing.
        adapter?.clickListener = object : ShareClickListener {
            override fun onClick(type: String) {
                if (type == FacebookShare.getName()) {
                    // Runtime permissions start at Android M; earlier the storage permission is
                    // granted at install, so the action runs directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        shareToFacebook()
                        return
                    }
                    // ActivityCompat only reads the current grant; the prompt comes from the
                    // fragment's requestPermissions, whose result is delivered to this fragment's
                    // onRequestPermissionsResult.
                    if (ActivityCompat.checkSelfPermission(
                            this@FinanceShareBottomDialog.requireContext(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        shareToFacebook()
                    } else {
                        requestPermissions(
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_FACEBOOK
                        )
                    }
                } else if (type == TelegramShare.getName()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        shareToTelegram()
                        return
                    }
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        shareToTelegram()
                    } else {
                        requestPermissions(
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_TELEGRAM
                        )
                    }
                } else if (type == FileShare.getName()) {
                    // FileShare saves the image, stores the scanned Uri in
                    // FinanceShareHolder.shareUri and closes the host activity; the stored Uri is
                    // null if the scan yields none. A failed save also closes the activity, after
                    // a message.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (!saveBitmapToGallery(
                            object : MediaScannerConnection.OnScanCompletedListener {
                                override fun onScanCompleted(path: String?, uri: Uri?) {
                                    FinanceShareHolder.shareUri = uri
                                    requireActivity().finish()
                                }
                            }
                        )) {
                            showMessage(getString(CommonR.string.save_failed))
                            requireActivity().finish()
                        }
                        return
                    }
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (!saveBitmapToGallery(
                            object : MediaScannerConnection.OnScanCompletedListener {
                                override fun onScanCompleted(path: String?, uri: Uri?) {
                                    FinanceShareHolder.shareUri = uri
                                    requireActivity().finish()
                                }
                            }
                        )) {
                            showMessage(getString(CommonR.string.save_failed))
                            requireActivity().finish()
                        }
                    } else {
                        requestPermissions(
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_SHARE
                        )
                    }
                } else if (type == SavePictureShare.getName()) {
                    // Saving only keeps the picture in storage; saveScreenshot decides when the
                    // screen closes.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        saveScreenshot()
                        return
                    }
                    if (ActivityCompat.checkSelfPermission(
                            this@FinanceShareBottomDialog.requireContext(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        saveScreenshot()
                    } else {
                        requestPermissions(
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_SAVE
                        )
                    }
                }
            }
        }
        dismissListener = ShareDismissListener(this)
    }

    override fun onDialogCreated(savedInstanceState: Bundle?) {

    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as a denial. Only a denied
     * REQUEST_STORAGE_SHARE closes the activity; the other denials show a message and leave the
     * dialog up.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_FACEBOOK) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessage(
                    getString(CommonR.string.permission_is_not_available_requesting_external_storage)
                )
            } else {
                shareToFacebook()
            }
        } else if (requestCode == REQUEST_TELEGRAM) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessage(
                    getString(CommonR.string.permission_is_not_available_requesting_external_storage)
                )
            } else {
                shareToTelegram()
            }
        } else if (requestCode == REQUEST_STORAGE_SHARE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessage(
                    getString(CommonR.string.permission_is_not_available_requesting_external_storage)
                )
                activity?.finish()
            } else {
                // Same save-and-return path as the FileShare tap, using activity?. so nothing is
                // finished once the fragment is detached.
                if (!saveBitmapToGallery(object : MediaScannerConnection.OnScanCompletedListener {
                    override fun onScanCompleted(path: String?, uri: Uri?) {

                        FinanceShareHolder.shareUri = uri
                        activity?.finish()
                    }
                })) {
                    showMessage(getString(CommonR.string.save_failed))
                    activity?.finish()
                }
            }
        } else if (requestCode == REQUEST_STORAGE_SAVE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessage(
                    getString(CommonR.string.permission_is_not_available_requesting_external_storage)
                )
            } else {
                saveScreenshot()
            }
        }
    }


    /**
     * Saves without a scan listener, so success is known from the returned Boolean alone. On
     * success the activity finishes 1000 ms later through the decor view's queue; on failure
     * nothing closes.
     */
    private fun saveScreenshot() {
        val saveBitmapToGalleryResult = saveBitmapToGallery(null)
        if (!saveBitmapToGalleryResult) {
            showMessage(getString(CommonR.string.save_failed))
        } else {
            showMessage(getString(CommonR.string.save_successful))
            val window = activity?.window
            window?.decorView?.postDelayed(
                {
                    activity?.finish()
                }, 1000L
            )
        }
    }

    /**
     * Stops before saving when the Facebook app package is not installed. The save result only
     * says whether writing worked; the share starts later from the scan callback and only when the
     * scan produced a Uri, otherwise the tap ends with no message.
     */
    private fun shareToFacebook() {
        if (!requireContext().isAppInstalled("com.facebook.katana")) {
            showMessage(getString(CommonR.string.not_install_app, "Facebook"))
            return
        }
        if (!saveBitmapToGallery(object : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
                uri?.apply {
                    FacebookShare(uri).share(requireContext())
                }
            }
        })) {
            showMessage(getString(CommonR.string.save_failed))
        }
    }

    /**
     * Same flow as shareToFacebook, with the Telegram install check in place of the package
     * lookup.
     */
    private fun shareToTelegram() {
        if (!requireContext().isTelegramInstalled()) {
            showMessage(getString(CommonR.string.not_install_app, "Telegram"))
            return
        }
        if (!saveBitmapToGallery(object : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
                uri?.apply {
                    TelegramShare(uri).share(requireContext())
                }
            }
        })) {
            showMessage(getString(CommonR.string.save_failed))
        }
    }

    /**
     * Pulls the bitmap from the host activity, which FinanceBaseShareActivity serves from its
     * share fragment. A null activity, a host that isn't a BitmapProvider or a null bitmap all
     * give false before anything is written; otherwise the result is PictureSaver's, with the
     * listener handed to it.
     */
    private fun saveBitmapToGallery(listener: MediaScannerConnection.OnScanCompletedListener?): Boolean {
        val bitmap: Bitmap
        try {
            // The cast throws for a null or non-provider activity; the catch turns that into
            // false.
            bitmap = (activity as BitmapProvider).provideBitmap() ?: return false
        } catch (e: Exception) {
            return false
        }
        return PictureSaver.saveBitmapToStorage(
            bitmap,
            requireContext(),
            "share_",
            null,
            listener
        )
    }
}
