/*
 * Shows an image as a share preview, lets the user share it to Facebook or Telegram or save it,
 * and then closes with a slide-down animation. The mode value selects the image source: a bitmap
 * held in the ComponentHost ViewModel, a file path decoded on focus, or a url or base64 string
 * passed to ShareH5Fragment. initViews chooses which bottom strip is visible and fills its QR
 * code, onLoadComplete builds the share dialog, and onWindowFocusChanged adds the preview and then
 * shows that dialog once. saveBitmap combines the preview and the strip into one gallery image,
 * and permission results call the same share and save methods again.
 */
package com.landaza.launcher.activities.share

import a.TheRouterServiceProvideInjecter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.hybrid.bridge.ScanCompletedHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gyf.immersionbar.ImmersionBar
import com.landaza.base.R as BaseR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.isFacebookInstalled
import com.landaza.base.ext.isTelegramInstalled
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R as CommonR
import com.landaza.data.beans.CommonConfig
import com.landaza.futures.common.share.ShareScanCompletedListener
import com.landaza.launcher.R
import com.landaza.launcher.databinding.LauncherActivityScreenShotBinding
import app.binding4.NezhaShareBinding
import app.binding4.QrcodeBinding
import com.landaza.util.ScreenUtils
import com.landaza.util.model.BitmapDataBlock
import com.landaza.util.model.ToastHelper
import com.therouter.inject.b
import app.core3.AppConfig
import app.format.TimeUtil
import app.media.ImageUtils
import com.landaza.base.ext.shareToFacebook as shareImageToFacebook
import app.media.PictureSaver
import app.media.QrCodeEncoder
import prefs.getCommonConfig
import prefs.getCountry
import prefs.getLanguage
import pub.devrel.easypermissions.EasyPermissions
import app.settings2.StorageManager
import ui.edgetoedge.DialogUtils
import component.ComponentHost
import app.core2.WebDomainResolver
import java.util.Date
import java.util.Locale

class ScreenShotActivityWithoutSingleTask : BaseAppActivity() {

	private val TAG = "ScreenShotActivityWithoutSingleTask"

	override fun getTag2(): String {
		return TAG
	}

	override fun hasToolbar2(): Boolean = false

	override fun getLayoutId(): Int {
		return R.layout.launcher_activity_screen_shot
	}

	/**
	 * sourceBitmap is read from the ViewModel, while shareBitmap is the image previewed and saved
	 * in nezha mode; in bitmap mode both hold the same object, and onDestroy depends on that.
	 */
	private var sourceBitmap: Bitmap? = null
	private var shareBitmap: Bitmap? = null
	private var shareDialog: ShareBottomDialog? = null
	/**
	 * Set after the share dialog is shown, so later focus gains do not show it again and onResume
	 * can close the screen when dialogMode is off.
	 */
	@JvmField
	var dialogShown = false

	/**
	 * One of bitmap, path, url or base64, as handled in onWindowFocusChanged; mode and path are
	 * written in onSaveInstanceState and read back in onRestoreInstanceState.
	 */
	var mode: String? = null
	var path: String? = null

	/**
	 * 是否需要隐藏掉底下的栏，默认为 false
	 */
	var hideBottomBar = false

	/**
	 * 是否是从哪吒渠道分享
	 */
	var nezhaMode = false


	/**
	 * 哪吒渠道分享需要的参数
	 */
	var nezhaData: NezhaShareData? = null

	/**
	 * 分享类型
	 */
	var shareType: String? = null

	/**
	 * 需要展示的分享选项
	 */
	var shareOptions: ArrayList<String>? = null

	val launcherActivityScreenShotBinding: LauncherActivityScreenShotBinding by viewBinding(
		LauncherActivityScreenShotBinding::bind, R.id.cl_share_parent
	)

	/** The screen's binding, under the name the share helpers read. */
	val binding: LauncherActivityScreenShotBinding get() = launcherActivityScreenShotBinding

	override fun initViews(savedInstanceState: android.os.Bundle?) {

		// Only when the asm flag is false, each entry whose key class matches this activity has
		// its value invoked with this activity as the argument.
		if (!TheRouterServiceProvideInjecter.asm) {
			for ((key, value) in b().entries) {
				if (key.isInstance(this)) {
					value.invoke(null, this)
				}
			}
		}

		// hideBottomBar takes priority; otherwise url and base64 leave both strips as the layout
		// defines them, and other modes show either the nezha strip or the regular share strip.
		if (hideBottomBar) {
			launcherActivityScreenShotBinding.shareLayout.root.visibility = View.GONE
		} else if (mode != "url" && mode != "base64") {
			if (nezhaMode) {
				launcherActivityScreenShotBinding.nezhaShareLayout.root.visibility = View.VISIBLE

				// 本地 share 类型特殊处理
				if (shareType == "LEADERBOARD") {
					launcherActivityScreenShotBinding.nezhaShareLayout.backgroundCl.visibility = View.GONE
				}
			} else {
				launcherActivityScreenShotBinding.shareLayout.root.visibility = View.VISIBLE
			}
		}

		// The window width is set to the display width, which is the same width saveBitmap uses
		// for its output canvas.
		this.window.setLayout(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)

		// The container starts enlarged to 1.2 by 1.1, and the lazy animator shrinks it back to 1
		// over 300 ms.
		launcherActivityScreenShotBinding.shareContainer.scaleX = 1.2f
		launcherActivityScreenShotBinding.shareContainer.scaleY = 1.1f

		animator.value.start()

		if (nezhaMode) {

			// A null nezhaData produces a QR code of empty content and empty tip and name texts.
			nezhaBinding.value.ivNezhaShareQrcode.setImageBitmap(
				QrCodeEncoder.encodeQrCode(
					ScreenUtils.dp2px(this, 64f), ScreenUtils.dp2px(this, 64f), nezhaData?.qrCode ?: ""
				)
			)
			nezhaBinding.value.ivNezhaShareTip.text = nezhaData?.nezhaShareTip ?: ""
			nezhaBinding.value.ivNezhaShareName.text = nezhaData?.nezhaShareName ?: ""

		} else {
			// The {lang} placeholder stays in the link until the language path below is chosen.
			val url = WebDomainResolver.getWebDomain() + "/{lang}/download"
			val config: CommonConfig? = StorageManager.getInstance().getCommonConfig()
			val frontend = config?.businessAndroidConfig?.languageConfigWrapper?.frontend
			val language = StorageManager.getInstance().getLanguage()
			val country = StorageManager.getInstance().getCountry()

			// 下载页的语言路径，默认英文
			var lang = "en"
			if (!frontend.isNullOrEmpty()) {
				val mapped = if (language == Locale.TRADITIONAL_CHINESE.language && country.isNotEmpty()) {
					frontend["$language-$country"]
				} else {
					frontend[language]
				}
				if (mapped != null && !mapped.isBlank()) {
					lang = mapped
				}
			} else if (language == Locale.SIMPLIFIED_CHINESE.language) {
				lang = "cn"
			}

			watermarkBinding.value.ivQrcode.setImageBitmap(
				QrCodeEncoder.encodeQrCode(
					ScreenUtils.dp2px(this, 48f), ScreenUtils.dp2px(this, 48f), url.replace("{lang}", lang)
				)
			)
		}
	}

	override fun applySystemBars() {
		ImmersionBar.with(this).init()
	}

	/**
	 * Inflated and attached to the share strip on first use, which happens only outside nezha
	 * mode.
	 */
	private val watermarkBinding: Lazy<QrcodeBinding> = lazy {
		QrcodeBinding.inflate(
			LayoutInflater.from(launcherActivityScreenShotBinding.shareLayout.root.context),
			launcherActivityScreenShotBinding.shareLayout.root,
			true
		)
	}

	/**
	 * 哪吒渠道专用二维码
	 */
	private val nezhaBinding: Lazy<NezhaShareBinding> = lazy {
		// Inflated and attached to the nezha strip the first time initViews reads it.
		val _binding = NezhaShareBinding.inflate(
			LayoutInflater.from(launcherActivityScreenShotBinding.nezhaShareLayout.root.context),
			launcherActivityScreenShotBinding.nezhaShareLayout.root,
			true
		)
		_binding
	}

	/**
	 * Each request code is a separate bit value, and onRequestPermissionsResult uses it to pick
	 * the action to run again.
	 */
	val facebookRequestCode = 2
	val telegramRequestCode = 4
	val saveRequestCode = 8
	val shareRequestCode = 16
	/**
	 * Both are passed to ShareBottomDialog in onLoadComplete; null becomes false and true
	 * respectively.
	 */
	var defaultShowDialog: Boolean? = false
	var showDialogFlag: Boolean? = true
	/**
	 * When false, no dialog is built and the screen closes 300 ms after loading finishes.
	 */
	var dialogMode = true
	/**
	 * In nezha mode a true value sizes the saved image to the scaled picture plus the strip, not
	 * to the screen.
	 */
	var landscapeFlag: Boolean? = false

	fun shareToFacebook() {
		if (this.isFacebookInstalled()) {
			// Shares the saved image to Facebook once the media scan has indexed it, then closes.
			saveBitmap { _, uri ->
				shareImageToFacebook(uri)
				finish()
			}
		} else {
			ToastHelper.show(this, getString(CommonR.string.not_install_app, "Facebook"))
		}
	}

	fun shareToTelegram() {
		if (this.isTelegramInstalled()) {
			// Saves first and hands the gallery save a scan-completed handler; if Telegram is not
			// installed, only a toast is shown.
			saveBitmap(ScanCompletedHandler(this, 2))
		} else {
			ToastHelper.show(this, getString(CommonR.string.not_install_app, "Telegram"))
		}
	}

	/**
	 * Returns false when there is no image, when the image is already recycled, or when anything
	 * throws; otherwise it returns what PictureSaver.saveToGallery reports. In nezha mode the
	 * source is shareBitmap, otherwise it comes from the BitmapProvider fragment in
	 * share_container.
	 */
	fun saveBitmap(listener: MediaScannerConnection.OnScanCompletedListener?): Boolean {
		try {
			var bitmap =
				if (nezhaMode) shareBitmap ?: return false else (supportFragmentManager.findFragmentById(R.id.share_container) as? BitmapProvider)?.getBitmap()
					?: return false

			// Web-loaded images are saved unchanged under a timestamped jpeg name, with no strip
			// added.
			if (mode == "url" || mode == "base64") {
				return PictureSaver.saveToGallery(
					bitmap,
					this@ScreenShotActivityWithoutSingleTask,
					"share_${TimeUtil.formatWithPattern(Date().time, "yyyy-MM-dd_HH:mm:ss|SSS")}.jpeg",
					listener
				)
			} else {
				// The canvas is the size of the screen so the strip can be drawn against its
				// bottom edge.
				val width = resources.displayMetrics.widthPixels
				val height = ScreenUtils.getScreenHeight(this)

				var resp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
				var canvas = Canvas(resp)

				if (!bitmap.isRecycled) {
					// 哪吒的图片需要按屏幕宽度放大，竖屏时居中绘制
					if (nezhaMode) {
						// On a 1080 px wide screen a 540 by 900 image scales by 2 to 1080 by 1800,
						// and on a 2340 px high screen it is drawn at x 0, y 1170 minus 900, which
						// is 270.
						val scale = width.toFloat() / bitmap.width
						val matrix = Matrix()
						matrix.postScale(scale, scale)
						bitmap = Bitmap.createBitmap(
							bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false
						)
						// In landscape the canvas is replaced by one exactly as tall as the scaled
						// image plus the strip, so the image sits at the top and the strip goes
						// directly below it.
						if (landscapeFlag == true) {
							resp = Bitmap.createBitmap(
								bitmap.width,
								bitmap.height + launcherActivityScreenShotBinding.nezhaShareLayout.root.height,
								Bitmap.Config.ARGB_8888
							)
							canvas = Canvas(resp)
						}
						canvas.drawBitmap(
							bitmap, (width / 2 - bitmap.width / 2).toFloat(),
							// 横屏时的位置需要自动补偿上去
							(if (landscapeFlag == true) 0 else height / 2 - bitmap.height / 2).toFloat(), null
						)
					} else {
						canvas.drawBitmap(bitmap, 0f, 0f, null)
					}

					// The visible strip is drawn to its own bitmap and placed under the image in
					// landscape or at the bottom edge otherwise; it is recycled after its pixels
					// are copied into resp.
					if (!hideBottomBar) {
						val bottomBitmap =
							if (nezhaMode) ImageUtils.drawToBitmap(launcherActivityScreenShotBinding.nezhaShareLayout.root) else ImageUtils.drawToBitmap(
								launcherActivityScreenShotBinding.shareLayout.root
							)
						if (landscapeFlag == true) {
							canvas.drawBitmap(bottomBitmap, 0f, bitmap.height.toFloat(), null)
						} else {
							canvas.drawBitmap(bottomBitmap, 0f, (height - bottomBitmap.height).toFloat(), null)
						}
						bottomBitmap.recycle()
					}

					// Only sources outside nezha mode are recycled here; shareBitmap is left for
					// onDestroy.
					if (!nezhaMode) {
						bitmap.recycle()
					}
				} else {
					return false
				}

				return PictureSaver.saveToGallery(resp, this, "share_", listener)
			}
		} catch (e: Exception) {
			return false
		}
	}

	/**
	 * On success a toast is shown and the screen finishes one second later through the decor view;
	 * on failure the screen stays open.
	 */
	fun saveImage() {
		val result = saveBitmap(null)

		if (result) {
			ToastHelper.show(this, getString(CommonR.string.save_successful))

			window.decorView.postDelayed({ finish() }, 1000)
		} else {
			ToastHelper.show(this, getString(CommonR.string.save_failed))
		}
	}

	override fun needsDeferredSetup(): Boolean {
		return true
	}

	override fun initData(savedInstanceState: android.os.Bundle?) {

	}

	override fun finish() {
		// Dims the preview before finishing and replaces the exit animation with the slide-down
		// one.
		launcherActivityScreenShotBinding.shareContainer.alpha = 0.2f
		super.finish()
		overridePendingTransition(BaseR.anim.no_anim, R.anim.launcher_screenshot_out_down)
	}

	/**
	 * Runs the delayed finish from onLoadComplete on the main thread; onDestroy clears its pending
	 * callbacks.
	 */
	private val handler = lazy {
		Handler(Looper.getMainLooper())
	}

	/**
	 * The dialog is built here but not shown; onWindowFocusChanged shows it once the window has
	 * focus.
	 */
	override fun onLoadComplete() {
		if (dialogMode) {
			shareDialog = ShareBottomDialog(shareOptions, showDialogFlag ?: true, defaultShowDialog ?: false)
			shareDialog?.setSelectListener(ScreenShotActivityWithoutSingleTaskActionListener(this))
			shareDialog?.dismissListener = TaskDismissListener(this, 0)
		} else {
			handler.value.postDelayed({
				this.finish()
			}, 300)
		}
	}

	private val animator = lazy { launcherActivityScreenShotBinding.shareContainer.animate().setDuration(300).scaleY(1f).scaleX(1f) }

	override fun isFixedOrientation(): Boolean {
		return false
	}

	fun isFitsSystemWindows(): Boolean {
		return false
	}

	override fun onCreate(savedInstanceState: android.os.Bundle?) {
		// Sets the fade-in enter animation, which has to happen before super.onCreate.
		overridePendingTransition(CommonR.anim.alpha_in_60, BaseR.anim.no_anim)
		super.onCreate(savedInstanceState)
	}

	/**
	 * A ViewModel outlives a configuration change, so sourceBitmap is available again after
	 * recreation; onRestoreInstanceState checks for this.
	 */
	override fun onPreInit() {
		if (mode != "url" && mode != "base64") {
			val component = ViewModelProvider(this).get(ComponentHost::class.java)

			sourceBitmap = (component.getDataBlock(BitmapDataBlock::class.java) as BitmapDataBlock?)?.value

		}
	}

	/**
	 * Restores mode and path before super; in bitmap mode the screen closes if the ViewModel no
	 * longer holds a bitmap, for example after the process was recreated.
	 */
	override fun onRestoreInstanceState(savedInstanceState: android.os.Bundle) {
		mode = savedInstanceState.getString("mode")
		path = savedInstanceState.getString("path")

		if (mode == "bitmap") {
			if (sourceBitmap == null) {
				finish()
				return
			}
		}

		super.onRestoreInstanceState(savedInstanceState)
	}

	override fun onResume() {
		super.onResume()

		// With dialogMode off, coming back to this screen after dialogShown is set closes it.
		if (!dialogMode && dialogShown) {
			finish()
		}
	}

	override fun onSaveInstanceState(outState: android.os.Bundle) {
		outState.putString("mode", mode)
		outState.putString("path", path)
		super.onSaveInstanceState(outState)
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// When focus arrives, mode chooses which preview fragment goes into share_container, and
		// the dialog block at the end shows the dialog at most once.
		if (hasFocus) {
			when (mode) {
				"base64" -> {

					if (path != null && path!!.isNotEmpty() || mode == "base64") {
						val fragment = ShareH5Fragment()
						fragment.setImageUrl(path)
						launcherActivityScreenShotBinding.shareLayout.root.visibility = View.GONE
						supportFragmentManager.beginTransaction().add(R.id.share_container, fragment, "bitmapFragment")
							.commitAllowingStateLoss()
					} else {
						ToastHelper.show(this, "url is null")
						finish()
					}
				}

				"url" -> {

					if (path != null && path!!.isNotEmpty() || mode == "base64") {
						val fragment = ShareH5Fragment()
						fragment.setImageUrl(path)
						launcherActivityScreenShotBinding.shareLayout.root.visibility = View.GONE
						supportFragmentManager.beginTransaction().add(R.id.share_container, fragment, "bitmapFragment")
							.commitAllowingStateLoss()
					} else {
						ToastHelper.show(this, "url is null")
						finish()
					}
				}

				"path" -> {
					// The file is decoded scaled to the display size and its top rows are cropped
					// off; with an 80 px status bar, a 1080 by 2340 image becomes 1080 by 2260.
					if (path == null || path!!.isEmpty()) {
						finish()
					} else {
						val uri = Uri.parse(path)
						val width = resources.displayMetrics.widthPixels * 1.0F
						val height = resources.displayMetrics.heightPixels * 1.0F

						val bitmap = ImageUtils.loadScaledBitmap(this, uri, width, height)
						if (bitmap == null) {
							finish()
							return
						}
						val fragment = BitmapFragment()
						// 裁掉顶部状态栏区域
						shareBitmap = Bitmap.createBitmap(
							bitmap,
							0,
							ScreenUtils.getStatusBarHeight(this).toInt(),
							bitmap.width,
							(bitmap.height - ScreenUtils.getStatusBarHeight(this)).toInt()
						)
						fragment.setBitmap(shareBitmap)
						supportFragmentManager.beginTransaction().add(R.id.share_container, fragment, "bitmapFragment")
							.commitAllowingStateLoss()
					}
				}

				"bitmap" -> {
					if (sourceBitmap != null) {
						// The ViewModel bitmap becomes shareBitmap without a copy, which is why
						// onDestroy compares the two by identity.
						shareBitmap = sourceBitmap
						val fragment = BitmapFragment()
						fragment.setBitmap(shareBitmap)
						if (nezhaMode) {
							fragment.enableFillParent()
						}
						supportFragmentManager.beginTransaction().add(R.id.share_container, fragment, "bitmapFragment")
							.commitAllowingStateLoss()
					} else {
						finish()
					}
				}
			}
			if (!dialogShown && dialogMode && shareDialog != null && !shareDialog!!.isAdded) {
				shareDialog?.let { dialog ->
					DialogUtils.showDialogAllowStateLoss(dialog, supportFragmentManager, "share")
				}
				dialogShown = true
			}
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<String>, grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Each code runs its action again once storage permission is granted; a denial shows a
		// toast, and the share request also closes the screen.
		when (requestCode) {
			facebookRequestCode -> {
				if (grantResults.isEmpty() || grantResults[0] != PERMISSION_GRANTED) {
					ToastHelper.show(this, getString(CommonR.string.permission_is_not_available_requesting_external_storage))
					return
				}
				shareToFacebook()
			}

			telegramRequestCode -> {
				if (grantResults.isEmpty() || grantResults[0] != PERMISSION_GRANTED) {
					ToastHelper.show(this, getString(CommonR.string.permission_is_not_available_requesting_external_storage))
					return
				}
				shareToTelegram()
			}

			shareRequestCode -> {
				if (grantResults.isEmpty() || grantResults[0] != PERMISSION_GRANTED) {
					ToastHelper.show(this, getString(CommonR.string.permission_is_not_available_requesting_external_storage))
					finish()
					return
				}
				// Saves with a scan-completed listener from the common share package.
				saveBitmap(ShareScanCompletedListener(this, 1))
			}

			saveRequestCode -> {
				if (grantResults.isEmpty() || grantResults[0] != PERMISSION_GRANTED) {
					ToastHelper.show(this, getString(CommonR.string.permission_is_not_available_requesting_external_storage))
					return
				}
				saveImage()
			}
		}
	}

	override fun onDestroy() {
		// Pending delayed finishes are removed before teardown, and the bitmaps are recycled only
		// after super.onDestroy(), except those the ViewModel keeps for a recreated screen.
		AppConfig.cachedValue = ""
		handler.value.removeCallbacksAndMessages(null)
		super.onDestroy()
		animator.value.cancel()
		// During a rotation in bitmap mode shareBitmap is sourceBitmap, so both are kept; in path
		// mode shareBitmap is a separate crop and is recycled.
		if (!isChangingConfigurations) {
			sourceBitmap?.recycle()
		}
		if (!isChangingConfigurations || shareBitmap !== sourceBitmap) {
			shareBitmap?.recycle()
		}
	}
}
