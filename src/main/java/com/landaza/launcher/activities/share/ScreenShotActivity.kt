/*
 * Shows a shared image full screen and lets the user save it to the gallery or share it to
 * Facebook or Telegram. The mode field picks the image source: an in-memory bitmap handed over
 * through the ComponentHost view model, an image loaded from a path, or a web or base64 page shown
 * by ShareH5Fragment. Whenever the window gains focus, the chosen fragment is placed in
 * share_container. Saving reads the image back from that fragment through BitmapProvider, draws
 * the bottom share bar onto it and writes the result to the gallery. onLoadComplete either builds
 * the share dialog or starts an automatic save, and storage permission results are routed back by
 * request code.
 */
package com.landaza.launcher.activities.share

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.commit
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.core3.AppConfig
import com.gyf.immersionbar.ImmersionBar
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.isFacebookInstalled
import com.landaza.base.ext.isTelegramInstalled
import com.landaza.launcher.R
import com.landaza.launcher.databinding.LauncherActivityScreenShotBinding
import com.landaza.util.ScreenUtils
import com.landaza.util.model.BitmapDataBlock
import com.landaza.util.model.ToastUtils
import com.therouter.TheRouter
import app.settings2.StorageManager
import prefs.getCommonConfig
import prefs.getCountry
import prefs.getLanguage
import app.format.TimeUtil
import app.media.ImageUtils
import app.media.PictureSaver
import app.media.QrCodeEncoder
import app.permission.PermissionUtils
import ui.edgetoedge.DialogUtils
import component.ComponentHost
import app.core2.WebDomainResolver
import java.util.Date
import java.util.Locale
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR

class ScreenShotActivity : BaseAppActivity() {
    /**
     * Bound to the view with id cl_share_parent, so every binding access needs the layout to be
     * inflated first.
     */
    val launcherActivityScreenShotBinding: LauncherActivityScreenShotBinding by viewBinding(
        LauncherActivityScreenShotBinding::bind,
        R.id.cl_share_parent
    )
    /**
     * The bottom share bar; it holds the QR code image and is drawn into saved images unless
     * hideBottomBar is set.
     */
    private val imageViewHolder by lazy { launcherActivityScreenShotBinding.shareLayout }
    private val TAG = "ScreenShotActivity"
    override fun getTag2(): String { return TAG }
    
    override fun needsDeferredSetup(): Boolean = true
    override fun hasToolbar2(): Boolean = false
    override fun isFixedOrientation(): Boolean = false
    override fun getLayoutId(): Int = R.layout.launcher_activity_screen_shot

    /**
     * Picks the image source: "url" and "base64" use the web fragment, "bitmap" uses the
     * view-model bitmap, and "path" loads from a URI. Any other value, including null, places no
     * fragment.
     */
    var mode: String? = null
    private var bitmap: Bitmap? = null
    /**
     * Holds the page URL in url mode and a URI string in path mode; it is kept in saved instance
     * state together with mode.
     */
    var path: String? = null
    /**
     * Despite its name, this is the same object as bitmap in bitmap mode and a cropped copy in
     * path mode; onDestroy relies on that identity check.
     */
    private var blurredBitmap: Bitmap? = null
    /**
     * When true, a share dialog is offered; when false, onLoadComplete saves the image
     * automatically and the activity then finishes.
     */
    var shouldShowShareDialog = true
    private var shareDialog: ShareBottomDialog? = null
    /**
     * Makes sure the share dialog is shown at most once, even though window focus can be gained
     * many times.
     */
    private var shareDialogShown = false
    /**
     * Request codes checked by onRequestPermissionsResult; each value is distinct, so results
     * cannot be confused.
     */
    val REQUEST_STORAGE_TELEGRAM = 2
    val REQUEST_STORAGE_FACEBOOK = 4
    val REQUEST_STORAGE_SAVE = 8
    val REQUEST_STORAGE_SCREENSHOT = 16
    /**
     * Hides the whole root in initViews and also keeps the bottom bar out of the image that
     * saveBitmap builds.
     */
    var hideBottomBar = false
    var shareChannels: ArrayList<String>? = null
    /**
     * Target encoded into the QR code; when null, the web domain download link for the current
     * locale is used.
     */
    var imageUrl: String? = null
    /**
     * Both dialog flags are nullable; onLoadComplete treats null as false here and as true for
     * shareDialogDefault.
     */
    var showShareDialogDefault: Boolean? = false
    var shareDialogDefault: Boolean? = true

    /**
     * Web modes skip this because their image comes from the page fragment. Otherwise the bitmap
     * comes from the BitmapDataBlock; if no block is stored it stays null, and bitmap mode later
     * finishes.
     */
    override fun onPreInit() {
        if(mode == "url" || mode == "base64")
            return
        val model =  ViewModelProvider(this).get(ComponentHost::class.java)
        val dataBlock = model.getDataBlock(BitmapDataBlock::class.java) as BitmapDataBlock?
        bitmap = dataBlock?.value
    }

    override fun applySystemBars() {
        ImmersionBar.with(this).init()
    }

    override fun initViews(bundle: Bundle?) {
        // Fills the routed fields before hideBottomBar and mode are read below.
        TheRouter.inject(this)
        if (hideBottomBar) {
            launcherActivityScreenShotBinding.root.visibility = View.GONE
        } else if(mode != "url" && mode != "base64") {
            launcherActivityScreenShotBinding.shareLayout.root.visibility = View.VISIBLE
        }
        // Uses the full screen width; -1 is MATCH_PARENT for the height.
        window.setLayout(resources.displayMetrics.widthPixels, -1)
        // The container starts slightly enlarged; animator then scales it back to 1 and alpha to 1
        // over 160 ms.
        launcherActivityScreenShotBinding.shareContainer.scaleX = 1.2f
        launcherActivityScreenShotBinding.shareContainer.scaleY = 1.1f
        animator.start()

        val viewHolder = imageViewHolder
        // The QR code is 48 dp square, converted to pixels for the current screen density.
        val w = ScreenUtils.dpToPx(this, 48f)
        val h = ScreenUtils.dpToPx(this, 48f)
        // The {lang} placeholder takes the getLayoutLocal result, for example
        // "<domain>/en/download".
        val imageUrl = imageUrl ?: ("${WebDomainResolver.getWebDomain()}/{lang}/download").replace("{lang}", getLayoutLocal())
        viewHolder.qrcodeImage.setImageBitmap(QrCodeEncoder.encodeQrCode(w, h, imageUrl))
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Saves with no scan listener. On success it shows a toast and finishes 1000 ms later; on
     * failure it shows a toast and stays open.
     */
    fun saveImage() {
        val success = saveBitmap(null)
        if (!success) {
            ToastUtils.showToast(this, getString(CommonR.string.save_failed), false, 6)
        } else {
            ToastUtils.showToast(this, getString(CommonR.string.save_successful), false, 6)
            window.decorView.postDelayed({ finish() }, 1000)
        }
    }

    fun shareToFacebook() {
        if (isFacebookInstalled()) {
            // The Facebook share and the finish follow the media scan.
            saveBitmap(ShareIntentScanHandler(this, 0))
            return
        }
        ToastUtils.showToast(
                this,
                getString(CommonR.string.not_install_app, "Facebook"),
                false,
                6
        )
    }

    fun shareToTelegram() {
        if (isTelegramInstalled()) {
            // The Telegram share and the finish follow the media scan.
            saveBitmap(ShareScanCompletedHandler(this, 0))
            return
        }
        ToastUtils.showToast(
                this,
                getString(CommonR.string.not_install_app, "Telegram"),
                false,
                6
        )
    }

    /**
     * Returns false if the fragment in share_container is not a BitmapProvider, returns no bitmap,
     * or throws. Otherwise it returns the result of PictureSaver, and the listener is passed on so
     * that sharing or finishing can wait for the media scan.
     */
    fun saveBitmap(listener: MediaScannerConnection.OnScanCompletedListener?): Boolean {
        val bitmap = try {
            val imageFragment = supportFragmentManager.findFragmentById(R.id.share_container)
            (imageFragment as? BitmapProvider)?.getBitmap() ?: return false
        } catch (ignore: Exception) {
            return false
        }
        if(mode == "url" || mode == "base64"){
            // The pattern goes down to milliseconds, so saves made in quick succession get
            // distinct file names.
            val suffix = TimeUtil.formatWithPattern(Date().time, "yyyy-MM-dd_HH:mm:ss|SSS")
            return PictureSaver.saveToGallery(bitmap,this@ScreenShotActivity,"share_${suffix}.jpeg",listener)
        }
        // The canvas always matches the screen size; a larger fragment bitmap is clipped and a
        // smaller one leaves transparent pixels.
        var mWidth = resources.displayMetrics.widthPixels
        var mHeight = resources.displayMetrics.heightPixels
        val source = Bitmap.createBitmap(
            mWidth,
            mHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(source)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        if (!hideBottomBar) {
            val shareBottomBar = launcherActivityScreenShotBinding.shareLayout.root
            // 使用辅助类生成截图
            val bottomBarBitmap = ImageUtils.drawToBitmap(shareBottomBar)
            // Anchors the bar to the bottom edge. For example, with a 2400 px screen and a 300 px
            // bar, it is drawn at y = 2100.
            canvas.drawBitmap(bottomBarBitmap, 0f, (mHeight - bottomBarBitmap.height).toFloat(), null)
            bottomBarBitmap.recycle()
        }
        // The fragment's bitmap is recycled once drawn, so it must not be drawn again after a
        // save.
        bitmap.recycle()
        return PictureSaver.saveToGallery(source,this@ScreenShotActivity,"share_",listener)
    }

    /**
     * Only mode and path survive recreation; the bitmap itself is not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mode", mode)
        outState.putString("path", path)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        mode = savedInstanceState.getString("mode")
        path = savedInstanceState.getString("path")
        // After recreation in bitmap mode there is no bitmap to show, so the activity finishes
        // before restoring its views.
        if (mode == "bitmap" && bitmap == null) {
            finish()
            return
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(CommonR.anim.alpha_in_60, BaseR.anim.no_anim)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        // Dims the container before the downward exit animation starts.
        launcherActivityScreenShotBinding.shareContainer.alpha = 0.2f
        super.finish()
        overridePendingTransition(BaseR.anim.no_anim, R.anim.launcher_screenshot_out_down)
    }

    /**
     * Runs on every focus gain, so the fragment is replaced each time. allowStateLoss lets the
     * commit go through even if state has already been saved.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (mode != null) {
                when (mode) {
                    "url", "base64" -> {
                        // The check is true when path is null or empty; it only applies in url
                        // mode, so base64 mode goes on even with an empty path.
                        if ((path == null || path?.isEmpty() != false) && mode != "base64" ) {
                            ToastUtils.showToast(this, "url is null", false, 6)
                            finish()
                        } else {
                            val fragment = ShareH5Fragment()
                            fragment.setImageUrl(path)
                            launcherActivityScreenShotBinding.shareLayout.root.visibility = View.GONE

                            supportFragmentManager.commit(allowStateLoss = true) {
                                replace(R.id.share_container, fragment, "bitmapFragment")
                            }
                        }
                    }
                    "bitmap" -> {
                        if (bitmap == null) {
                            finish()
                        } else {
                          // No copy is made here; blurredBitmap and bitmap are the same object.
                          blurredBitmap = bitmap
                            val fragment = BitmapFragment()
                            fragment.setBitmap(blurredBitmap)

                            supportFragmentManager.commit(allowStateLoss = true) {
                                replace(R.id.share_container, fragment, "bitmapFragment")
                            }
                        }
                    }
                    "path" -> {
                        if (path == null || path?.isEmpty() != false) {
                            finish()
                        } else {
                            val uri = Uri.parse(path)
                            val width = resources.displayMetrics.widthPixels
                            val height = resources.displayMetrics.heightPixels
                            val config = Bitmap.Config.ARGB_8888
                            val bitmap =
                                ImageUtils.loadScaledBitmap(this, uri, width * 1.0f, height * 1.0f)
                                        ?: run {
                                            finish()
                                            return
                                        }
                            val fragment = BitmapFragment()
                            // Crops the status bar off the top. For example, a 2400 px image with
                            // an 80 px status bar keeps rows 80 to 2399, so its height is 2320.
                            val topToStatus = ScreenUtils.getStatusBarHeight(this)
                            blurredBitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                topToStatus.toInt(),
                                bitmap.width,
                                (bitmap.height - topToStatus).toInt(),
                            )
                            fragment.setBitmap(blurredBitmap)

                            supportFragmentManager.commit(allowStateLoss = true) {
                                replace(R.id.share_container, fragment, "bitmapFragment")
                            }
                        }
                    }
                }
            }
            if (!shareDialogShown && shouldShowShareDialog) {
                // The dialog exists only after onLoadComplete has run; the isAdded check stops it
                // from being added twice.
                if (shareDialog != null && !shareDialog!!.isAdded) {
                    shareDialog?.let {
                        DialogUtils.showDialogAllowStateLoss(it, supportFragmentManager, "share")
                    }
                    shareDialogShown = true
                }
            }
        }
    }
    /**
     * Without a frontend map, the result is "cn" for any "zh" language and "en" otherwise. With a
     * map, "zh" plus a country uses a key such as "zh-TW", other languages use the plain language
     * key, and a missing or blank value keeps "en".
     */
    private fun getLayoutLocal(): String {
        val businessConfigModel = StorageManager.getInstance().getCommonConfig()
        var linkMap = businessConfigModel?.businessAndroidConfig?.languageConfigWrapper?.frontend
        var language = StorageManager.getInstance().getLanguage()
        var country = StorageManager.getInstance().getCountry()
        var lang = "en"
        if (linkMap.isNullOrEmpty()) {
            if (language == Locale.SIMPLIFIED_CHINESE.language) {
                lang = "cn"
            }
        } else {
            // TRADITIONAL_CHINESE.language is "zh", the same as SIMPLIFIED_CHINESE, so any Chinese
            // locale with a country takes this branch.
            val langMap = if (language == Locale.TRADITIONAL_CHINESE.language && country.isNotEmpty()) {
                linkMap.get("$language-$country")
            } else {
                linkMap.get(language)
            }

            if (!langMap.isNullOrBlank()) {
                lang = langMap
            }
        }
        return lang
    }

    override fun onResume() {
        super.onResume()
        if (!shouldShowShareDialog && shareDialogShown) {
            finish()
        }
    }

    /**
     * The dialog's select and dismiss listeners keep a reference to this activity. The automatic
     * save waits 300 ms on handler. Without storage permission it requests
     * REQUEST_STORAGE_SCREENSHOT, and the save then continues in onRequestPermissionsResult.
     */
    override fun onLoadComplete() {
        if (shouldShowShareDialog) {
            shareDialog = ShareBottomDialog(shareChannels, shareDialogDefault ?: true, showShareDialogDefault ?: false)
            shareDialog?.setSelectListener(ScreenShotActivityActionListener(this))
            // Dismissing the share dialog ends the activity.
            shareDialog?.dismissListener = DismissFinishListener(this, 0)
        } else {
            handler.postDelayed({
                // Outside the web modes, there is nothing to save when no bitmap was handed over.
                if(bitmap == null && mode != "url" && mode != "base64"){
                    finish()
                    return@postDelayed
                }
                if (PermissionUtils.hasPermissions(this, PermissionUtils.storagePermissions)) {
                    saveImage()
                } else {
                    PermissionUtils.requestPermissions(this, REQUEST_STORAGE_SCREENSHOT)
                }
            }, 300)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For Telegram and Facebook, a grant retries the share; a denial only shows a toast and
        // leaves the activity open.
        if (requestCode == REQUEST_STORAGE_TELEGRAM) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareToTelegram()
            } else {
                ToastUtils.showToast(
                        this,
                        getString(CommonR.string.permission_is_not_available_requesting_external_storage),
                        false,
                        6
                )
            }
        }else if (requestCode == REQUEST_STORAGE_FACEBOOK) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareToFacebook()
            } else {
                ToastUtils.showToast(
                    this,
                    getString(CommonR.string.permission_is_not_available_requesting_external_storage),
                    false,
                    6
                )
            }
        } else if (requestCode == REQUEST_STORAGE_SCREENSHOT) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val success = saveBitmap(object :
                        MediaScannerConnection.OnScanCompletedListener {
                    override fun onScanCompleted(p0: String?, p1: Uri?) {
                        // The toast and the delayed finish are posted to the UI thread from the
                        // scan callback.
                        runOnUiThread {
                            ToastUtils.showToast(
                                this@ScreenShotActivity,
                                getString(CommonR.string.save_successful),
                                false,
                                6
                            )
                            window.decorView.postDelayed({ finish() }, 1000)
                        }
                    }
                })
                if (!success) {
                    ToastUtils.showToast(this, getString(CommonR.string.save_failed), false, 6)
                    finish()
                }
            } else {
                ToastUtils.showToast(
                        this,
                        getString(CommonR.string.permission_is_not_available_requesting_external_storage),
                        false,
                        6
                )
                finish()
            }
        } else if (requestCode == REQUEST_STORAGE_SAVE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage()
            } else {
                ToastUtils.showToast(
                        this,
                        getString(CommonR.string.permission_is_not_available_requesting_external_storage),
                        false,
                        6)
            }
        }
    }

    /**
     * Posts the delayed automatic save; onDestroy clears it so that no save runs after the
     * activity is destroyed.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val animator by lazy {
        // Built lazily the first time it is read, which happens when initViews starts it;
        // onDestroy cancels it.
        launcherActivityScreenShotBinding.shareContainer.animate().setDuration(160).setInterpolator(LinearOutSlowInInterpolator()).scaleX(1f).scaleY(1f).alpha(1f)
    }

    override fun onDestroy() {
        // Clears the shared AppConfig.cachedValue whenever this activity is destroyed.
        AppConfig.cachedValue = ""
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        animator.cancel()
        // On a configuration change, the handed-over bitmap is kept for the recreated activity.
        // blurredBitmap is recycled then only when it is a separate copy, as in path mode.
        if (!isChangingConfigurations) {
            bitmap?.recycle()
        }
        if (!isChangingConfigurations || blurredBitmap !== bitmap) {
            blurredBitmap?.recycle()
        }
    }
}
