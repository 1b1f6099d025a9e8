/*
 * Runs a QR scanning screen that reads codes either from a live camera preview or from an image
 * the user picks, and sends every decoded string through onQRCodeRead. initData reads the launch
 * extras, checks or requests the camera permission and registers the image picker; the camera view
 * is built only once the permission is held and a camera exists. A read goes to the presenter when
 * scanTarget is 1, and otherwise goes back to the caller as the "result" extra with RESULT_OK
 * before the activity finishes. The isHandlingResult flag keeps a second read from starting while
 * one is in progress, and onPause and onResume stop and restart the preview.
 */
package com.brivadex.qrscan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.callbacks2.DispatchFunction
import app.log.LoganLogger
import com.cloud.hydrogen.qrcode.QRCodeCameraView
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseAppActivity
import com.landaza.common.R as CommonR
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.util.EnumSet
import qrcode.QrScanConfig
import qrcode.QrScanPresenter

class QrScanActivity : BaseAppActivity(), QRCodeCameraView.OnQRCodeReadListener {
    private var scanContainer: ViewGroup? = null
    private var cameraView: QRCodeCameraView? = null
    /**
     * Read from the bundle_target extra; 1 sends reads to the presenter, and any other value
     * returns them to the caller.
     */
    private var scanTarget = 0
    /**
     * From the bundle_from_pro_index extra; when true, the scan tips and the pay-receive button
     * are shown.
     */
    private var fromProIndex = false
    /**
     * Assigned in initData; the pick-image click listener reads it only when tapped, by which time
     * it has been assigned.
     */
    lateinit var resultLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Simple name of the runtime class, returned by getTag2 and used as the logging tag.
     */
    private val tag = this.javaClass.simpleName

    // Set while a scanned result is being handled, so further reads are ignored
    var isHandlingResult: Boolean = false

    /**
     * Built in onCreate from the bundle_login extra; onQRCodeRead uses it only when scanTarget is
     * 1.
     */
    private lateinit var presenter: QrScanPresenter
    override fun initViews(bundle: Bundle?) {
        scanContainer = findViewById(R.id.flQrScanContainer) as ViewGroup?
    }

    override fun getTag2(): String {
        return tag
    }

    /**
     * Missing extras fall back to target 0, not from the pro index, and the pick-image button
     * shown.
     */
    override fun initData(bundle: Bundle?) {
        scanTarget = if (intent != null) {
            intent!!.getIntExtra("bundle_target", 0)
        } else {
            0
        }
        fromProIndex = intent != null && intent!!.getBooleanExtra("bundle_from_pro_index", false)

        showPickImage = if (intent != null) {
            intent?.getBooleanExtra("bundle_show_pick_image", true) ?: true
        } else {
            true
        }
        // 0 is PackageManager.PERMISSION_GRANTED. With the permission held the camera starts at
        // once; if a rationale should be shown, the request waits for a tap on the snackbar
        // action; otherwise it is requested straight away. Every request uses code 0, which
        // onRequestPermissionsResult matches, and without a container neither later branch shows
        // or requests anything.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0) {
            checkCameraAndStart()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            val group = scanContainer
            if (group != null) {
                val cs = Snackbar.make(group, getString(CommonR.string.required_to_display_the_camera_preview), Snackbar.LENGTH_INDEFINITE)
                val confirmText = getString(CommonR.string.earn_tip_ok)
                cs.setAction(confirmText) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
                }
                cs.show()
            }
        } else {
            val group = scanContainer
            if (group != null) {
                Snackbar.make(group, getString(CommonR.string.permission_is_not_available_requesting_camera_permission), Snackbar.LENGTH_SHORT).show()

                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
            }
        }
        // A null uri means the user closed the picker without choosing an image.
        resultLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            }
            try {
                // decodeStream returns null for data it cannot read as an image, which gets the
                // same tip as an image with no code in it.
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                if (bitmap == null) {
                    KitToast.show(this, getString(CommonR.string.check_qr_code_tip))
                    return@registerForActivityResult
                }
                val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to SUPPORTED_FORMATS)
                // Only QR_CODE is allowed. When no code is found the reader throws, and the catch
                // below shows the tip and logs the error; a found code goes through onQRCodeRead
                // just like a camera read.
                val result = MultiFormatReader().decode(toBinaryBitmap(bitmap), hints)
                onQRCodeRead(result.text)
            } catch (e: Throwable) {
                KitToast.show(this, getString(CommonR.string.check_qr_code_tip))
                LoganLogger.logNonFatal(tag, e)
            }
        }
    }

    /**
     * The flag is set before anything else, so repeated callbacks from the camera are dropped. It
     * stays set only on the scanTarget 1 branch while the activity is alive, where the outcome is
     * left to the callback; every other path clears it.
     */
    override fun onQRCodeRead(text: String?) {
        if (isHandlingResult) {
            return
        }
        isHandlingResult = true

        // Empty text is dropped silently, but text made only of spaces passes here; for example "
        // " goes on to the isBlank check below.
        if (text == null || text.isEmpty()) {
            isHandlingResult = false
            return
        }

        if (scanTarget == 1) {
            if (!isDestroyed) {
                showLoading()
                // The same callback object is stored on the presenter and also passed to respond.
                val callback = DispatchFunction(this, 7) as (Boolean) -> Unit
                presenter.callback = callback
                if (!text.isBlank()) {

                    presenter.respond(text, callback)
                } else {
                    KitToast.show(this, getString(CommonR.string.check_qr_code_tip))
                    // Blank text never reaches the presenter, so the callback is invoked directly
                    // to end the wait the same way.
                    callback(true)
                }
                return
            } else {
                isHandlingResult = false
                return
            }
        }
        // For any target other than 1, the text goes back to the caller under the "result" key
        // with RESULT_OK.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("result", text)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        isHandlingResult = false
        this.finish()
    }

    override fun hasToolbar2(): Boolean {
        return false
    }

    private var showPickImage: Boolean = true
    /**
     * Returns without building a view when the device reports no camera. Failures from the camera
     * service or from building the view are logged rather than thrown, so the screen stays open
     * without a preview.
     */
    private fun checkCameraAndStart() {
        try {
            val cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            if (cameraManager.cameraIdList.isEmpty()) {
                return
            }
            initDecoderView()
        } catch (tw: Throwable) {
            LoganLogger.logNonFatal(this.javaClass.simpleName, tw)
        }

    }

    override fun getLayoutId(): Int = R.layout.launcher_activity_qr_scan

    private fun initDecoderView() {
        // With attachToRoot true, inflate returns the root, so the lookups below search the whole
        // container (or only the inflated layout when the container is null).
        val view = layoutInflater.inflate(R.layout.launcher_content_decoder, scanContainer, true)
        if (view != null) {
            val cl = view.findViewById<ConstraintLayout?>(R.id.cl_topbar)
            if (cl != null) {
                // The listener hands the insets back unchanged and replaces the bar's own inset
                // handling.
                ViewCompat.setOnApplyWindowInsetsListener(cl) { _, insets ->
                    insets
                }
            }
        }

        view?.findViewById<View>(R.id.tvScanTips)?.visibility = if (fromProIndex) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.tvPayReceive)?.let {
            it.visibility = if (fromProIndex) View.VISIBLE else View.GONE
            if (fromProIndex) {
                it.setOnClickListener {
                    // RESULT_FIRST_USER with no data lets the caller tell this button apart from a
                    // scanned result.
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }
            }
        }
        view?.findViewById<View>(R.id.tvCancel)?.setOnClickListener {
            onBackPressed()
        }
        view?.findViewById<View>(R.id.tvPickImage)?.visibility = if (showPickImage) View.VISIBLE else View.GONE
        // Opens the photo picker limited to images; the chosen uri arrives in the callback
        // registered in initData.
        view?.findViewById<View>(R.id.tvPickImage)?.setOnClickListener {
            resultLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // Camera reads arrive in onQRCodeRead through the listener set here, and the preview
        // starts right away rather than waiting for onResume.
        cameraView = view?.findViewById<QRCodeCameraView>(R.id.qrdecoderview)
        cameraView?.setAutofocusInterval(2000L)
        cameraView?.setOnQRCodeReadListener(this)
        cameraView?.setPreviewCameraId(0)
        cameraView?.setQRDecodingEnabled(true)
        cameraView?.camera?.startPreview()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The bundle_login extra, defaulting to false, reaches the presenter through its config.
        val config = QrScanConfig()
        config.fromLogin = intent.getBooleanExtra("bundle_login", false)
        presenter = QrScanPresenter(this, lifecycle, config)
    }

    override fun onDestroy() {
        super.onDestroy()
        resultLauncher.unregister()
    }

    /**
     * Stops the preview while paused; the error text is passed on only when AppConfig.debugEnabled
     * is set, and is dropped otherwise.
     */
    override fun onPause() {
        super.onPause()

        try {
            if (cameraView != null) {
                cameraView?.camera?.stopPreview()
            }
        } catch (tw: Exception) {
            val err = tw.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c(this.tag, err)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // Code 0 is the camera request from initData. The permission counts as granted
                // only when there is exactly one result and it equals PERMISSION_GRANTED; an empty
                // array, which the system gives when the request is cancelled, falls through to
                // the denial snackbar.
                if (grantResults.size == 1 && grantResults[0] == 0) {
                    checkCameraAndStart()
                    return
                }
                val group = scanContainer
                if (group != null) {
                    Snackbar.make(
                            group, resources.getString(CommonR.string.camera_permission_request_was_denied), Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * cameraView stays null until the camera has been started, so nothing happens here before the
     * permission is granted. A failed restart shows the message, logs it and closes the screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (cameraView != null) {
                cameraView?.camera?.startPreview()
            }
        } catch (tw: Exception) {
            showToast(tw.message)
            LoganLogger.logNonFatal(this.javaClass.simpleName, tw)
            this.finish()
        }
    }

    override fun getDefaultBgColor(): Int {
        return CommonR.color.black_50
    }


    companion object {
        /**
         * The only format accepted when decoding a picked image.
         */
        val SUPPORTED_FORMATS: EnumSet<BarcodeFormat> = EnumSet.of(BarcodeFormat.QR_CODE)

        /**
         * Copies every ARGB pixel into one int array, with a row stride equal to the width, and
         * wraps it for ZXing with a hybrid binarizer. For example, a 1080 by 1920 image needs
         * 2,073,600 ints, about 8.3 MB.
         */
        fun toBinaryBitmap(bitmap: Bitmap): BinaryBitmap {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(width, height, pixels)
            return BinaryBitmap(HybridBinarizer(source))
        }
    }
}
