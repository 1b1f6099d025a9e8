/*
 * Shows the share image and hands it out as a Bitmap through BitmapProvider. setImageUrl must be
 * called before initViews, which picks the source: AppConfig.cachedValue decoded to a bitmap when
 * no URL is set, or ImageLoader with rounded corners otherwise. keepBitmap ties getBitmap to
 * onDestroyView, so a decoded bitmap that was handed out is not recycled.
 */
package com.landaza.launcher.activities.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.cloud.imageloader.ImageLoaderOptions
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.launcher.R
import app.core3.AppConfig
import images.ImageLoader
import app.log.LoganLogger

class ShareH5Fragment :BaseAppFragment(), BitmapProvider{

    /**
     * Starts as an empty string, which initViews treats the same as null.
     */
    private var imageUrl: String? = ""

    override fun getLogName() = "ShareH5Fragment"
    override fun getLayoutId(): Int = R.layout.launcher_fragment_share_h5

    var screenShotView: ImageView? = null
    var cachedBitmap: Bitmap? = null
    var keepBitmap: Boolean = false

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        screenShotView = view.findViewById<ImageView>(R.id.iv_screen_shot)
        // A null or empty URL means the image comes from AppConfig.cachedValue instead of the
        // loader.
        val url = imageUrl
        if (url.isNullOrEmpty()) {
            // The config holds a data URL; the image bytes follow the first comma
            cachedBitmap = try {
                // With no comma, index 1 throws and the catch leaves the bitmap null. With several
                // commas, only the text between the first and second comma is decoded.
                val bytes = Base64.decode(AppConfig.cachedValue.split(",")[1], Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
                LoganLogger.logNonFatal("BitmapUtil", e)
                null
            }
            // decodeByteArray also returns null for bytes it cannot decode. In either case the
            // host, cast to Activity, is finished.
            if (cachedBitmap == null) {
                showToast(getString(CommonR.string.scan_face_network_abnormal))
                (context as Activity).finish()
                return
            }
            screenShotView?.setImageBitmap(cachedBitmap!!)
            screenShotView?.scaleType = ImageView.ScaleType.CENTER
            screenShotView?.background = null
        } else {
            ImageLoader.display(
                screenShotView!!, (imageUrl) ?: "", ImageLoaderOptions(
                    roundCorner = ImageLoaderOptions.RoundCorner(context?.resources?.let {
                        it.getDimensionPixelSize(CommonR.dimen.dp_9).toFloat()
                    } ?: 0f)
                )
            )
            screenShotView?.background = null
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    override fun onDestroyView() {
        // This is skipped once getBitmap has returned the bitmap, so the bitmap a caller received
        // is not recycled under it.
        if (cachedBitmap != null && !keepBitmap) {
            cachedBitmap!!.recycle()
        }
        super.onDestroyView()
    }
    override fun getBitmap(): Bitmap {
        val url = imageUrl
        val cached = cachedBitmap
        if (url.isNullOrEmpty() && cached != null) {
            keepBitmap = true
            return cached
        }
        // Otherwise the view is drawn into a new bitmap of its current size, so the view must
        // already be laid out. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(screenShotView!!.width, screenShotView!!.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screenShotView!!.draw(canvas)
        return Bitmap.createScaledBitmap(bitmap, screenShotView?.width ?: 0, screenShotView?.height ?: 0, true)
    }
}
