/*
 * Takes a screenshot of the activity, places it on a larger canvas with a footer holding an
 * optional referral code and a QR code, saves that as a PNG in the cache, and shares it through
 * the system share sheet. Calls to trigger are debounced and run in the activity's lifecycle
 * coroutine scope. The coroutine runs capture on the main thread, composition and saving on the IO
 * dispatcher, then the share intent and tracking back on the main thread. Any failure ends the
 * share without telling the user, and logs only when debug is enabled.
 */
package com.landaza.base.screenshotshare

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R
import com.landaza.base.track.AppEventTracker
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeGenerator

/**
 * 截图分享处理中枢：去抖 + 协程编排。
 *
 * 流程（[trigger] -> [shareScreenshot]）：
 * 1. 去抖通过 -> launch coroutine
 * 2. 截图 -> 叠加底栏（推荐码 + 二维码） -> 落盘到 cacheDir/share_images
 * 3. startActivity(Intent.ACTION_SEND)，由系统分享面板承载
 */
class ScreenshotShareController(
    val activity: AppCompatActivity,
    private val eventSource: String,
) {
    /**
     * Time of the last accepted trigger, used for the 1500 ms debounce window.
     */
    private var lastTriggerMillis: Long = 0L
    /**
     * Set before the coroutine starts and cleared in its finally block, so a share that throws
     * still stops blocking later triggers.
     */
    private var triggerInFlight: Boolean = false

    /** API 34+ 截屏回调通道。 */
    var captureHolder: ScreenCaptureHolder? = null

    var screenshotPending: Boolean = false

    /** 调用入口；去抖 + 协程编排。 */
    fun trigger(source: String) {
        val now = System.currentTimeMillis()
        // Example: an accepted trigger at t=10000 sets lastTriggerMillis; a call at t=11000 (gap
        // 1000 < 1500) is dropped, and a call at t=11600 goes through if the earlier share has
        // finished.
        if (triggerInFlight || now - lastTriggerMillis < 1500L) return
        lastTriggerMillis = now
        triggerInFlight = true
        // The lifecycle scope cancels this coroutine when the activity is destroyed, and it starts
        // on the main dispatcher.
        activity.lifecycle.coroutineScope.launch {
            try {
                shareScreenshot(source)
            } catch (t: Throwable) {
                // Every exception from the share flow is swallowed here, so callers never see
                // failures.
                if (AppConfig.debugEnabled) {
                    b1_2.c("ScreenshotShareController", "shareScreenshot failed: ${t.message}")
                }
            } finally {
                triggerInFlight = false
            }
        }
    }

    /**
     * Runs the whole pipeline. A null result at any stage (capture, footer, canvas allocation or
     * file write) stops the share without notice.
     */
    private suspend fun shareScreenshot(source: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val decor = ScreenshotShareCapture.capture(activity)
        if (decor == null) {
            // 截图失败：静默放弃。
            if (AppConfig.debugEnabled) {
                Log.d("ScreenshotShareController", "capture returned null, give up silently")
            }
            return
        }
        // The QR code points to the referral link only when the provider exists and returns a
        // non-blank code; otherwise it uses the generic app link.
        val referralProvider = ScreenshotHolder.callbackHolder
        val qrCodeText =
            if (referralProvider != null) {
                val code = referralProvider.getReferral()
                val link =
                    if (!code.isNullOrBlank()) {
                        "https://www.exchange.example/en/referral/$code"
                    } else {
                        "https://www.exchange.example/applink/"
                    }
                link.takeIf { it.isNotBlank() } ?: "https://www.exchange.example/applink/"
            } else {
                "https://www.exchange.example/applink/"
            }
        // The provider is asked again here. This value controls whether the footer shows the code
        // and what the tracking event reports.
        val referralCode = referralProvider?.getReferral()
        val shareUri =
            withContext(Dispatchers.IO) {
                val density = activity.resources.displayMetrics.density
                val margin = 36f * density
                val spacing = 24f * density
                // Example: with density 3, margin is 108 px, so a 1080 px wide screenshot gives a
                // canvas 1080 + 216 = 1296 px wide.
                val canvasWidth = (decor.width + margin * 2f).toInt()

                val footer =
                    try {
                        val inflater = LayoutInflater.from(activity)
                        val footerView =
                            inflater.inflate(
                                R.layout.base_layout_screenshot_share_footer,
                                null,
                                false,
                            )
                        // When the referral code is blank, the whole referral group is GONE, so
                        // only the QR code remains in the footer.
                        footerView.findViewById<View>(R.id.screenshotShareReferralGroup).visibility =
                            if (!referralCode.isNullOrBlank()) View.VISIBLE else View.GONE
                        if (!referralCode.isNullOrBlank()) {
                            val tvCode = footerView.findViewById<TextView>(R.id.screenshotShareReferralCode)
                            tvCode.text = referralCode
                        }
                        // QR：现算 60dp 的 Bitmap 塞进 footer 的 QR ImageView
                        val qrSize = (density * 60).toInt()
                        val fg = activity.getColor(ScreenshotColors.colorSecondary)
                        val bg = activity.getColor(ScreenshotColors.colorBackground)
                        val qr = QrCodeGenerator.generate(qrCodeText, qrSize, qrSize, "1", fg, bg)
                        footerView.findViewById<ImageView>(R.id.screenshotShareQrCode)
                            .setImageBitmap(qr)

                        val heightPx =
                            activity.resources.getDimensionPixelSize(
                                R.dimen.base_screenshot_share_footer_height,
                            )
                        // The footer is measured at exactly the canvas width and the fixed height
                        // from resources, so its bitmap spans the full composed image.
                        footerView.measure(
                            View.MeasureSpec.makeMeasureSpec(canvasWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY),
                        )
                        footerView.layout(0, 0, footerView.measuredWidth, footerView.measuredHeight)
                        // measure 结果为 0 时无法创建 bitmap
                        if (footerView.measuredWidth <= 0 || footerView.measuredHeight <= 0) {
                            if (AppConfig.debugEnabled) {
                                b1_2.c(
                                    "ScreenshotShareComposer",
                                    "footer measured to ${footerView.measuredWidth}x" +
                                        "${footerView.measuredHeight}",
                                )
                            }
                            // A footer that measures to zero size returns null, which cancels the
                            // whole share rather than sharing without a footer.
                            null
                        } else {
                            val bmp =
                                Bitmap.createBitmap(
                                    footerView.measuredWidth,
                                    footerView.measuredHeight,
                                    Bitmap.Config.ARGB_8888,
                                )
                            footerView.draw(Canvas(bmp))
                            bmp
                        }
                    } catch (t: Throwable) {
                        if (AppConfig.debugEnabled) {
                            b1_2.c("ScreenshotShareComposer", "renderFooter failed: ${t.message}")
                        }
                        // Any inflation, QR or drawing error is treated like a zero-size footer.
                        null
                    }

                val composed =
                    if (footer != null) {
                        // Example: a 2400 px screenshot, 72 px spacing and a 300 px footer give a
                        // canvas 2772 px tall. The footer sits flush at the bottom with no gap
                        // below the screenshot.
                        val canvasHeight =
                            (decor.height + spacing + footer.height).toInt()
                        val bitmap =
                            try {
                                Bitmap.createBitmap(
                                    canvasWidth,
                                    canvasHeight,
                                    Bitmap.Config.ARGB_8888,
                                )
                            } catch (t: OutOfMemoryError) {
                                if (AppConfig.debugEnabled) {
                                    b1_2.c(
                                        "ScreenshotShareComposer",
                                        "OOM allocating ${canvasWidth}x$canvasHeight: ${t.message}",
                                    )
                                }
                                // The footer will not be drawn, so it is released here; the decor
                                // bitmap is still released further down.
                                footer.recycle()
                                null
                            }
                        if (bitmap == null) {
                            null
                        } else {
                            val canvas = Canvas(bitmap)
                            // The background fill shows through the margins and the gap above the
                            // screenshot.
                            canvas.drawColor(activity.getColor(UikitR.color.color_bg1))

                            // The screenshot is drawn at its own size, offset by margin
                            // horizontally and by spacing vertically.
                            val mainRect = RectF(
                                margin,
                                spacing,
                                margin + decor.width,
                                spacing + decor.height,
                            )
                            val mainRadius = 40f * density
                            // The first four radii round the top-left and top-right corners; the
                            // trailing zeros keep the bottom corners square where the screenshot
                            // meets the footer.
                            val roundedPath = Path().apply {
                                addRoundRect(
                                    mainRect,
                                    floatArrayOf(
                                        mainRadius, mainRadius,
                                        mainRadius, mainRadius,
                                        0f, 0f, 0f, 0f,
                                    ),
                                    Path.Direction.CW,
                                )
                            }
                            // The clip is undone right after drawing, so the border and the footer
                            // below are not clipped to the rounded shape.
                            val saveCount = canvas.save()
                            canvas.clipPath(roundedPath)
                            try {
                                canvas.drawBitmap(decor, mainRect.left, mainRect.top, null)
                            } finally {
                                canvas.restoreToCount(saveCount)
                            }
                            // 截图外圈 1dp 描边
                            val borderStrokePx = 1f * density
                            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                style = Paint.Style.STROKE
                                strokeWidth = borderStrokePx
                                color = activity.getColor(UikitR.color.color_line)
                            }
                            val borderRect = RectF(mainRect)
                            // Insetting by half the stroke width keeps the whole 1 dp line inside
                            // the screenshot's rounded outline instead of half of it spilling
                            // outward.
                            val borderInset = borderStrokePx / 2f
                            borderRect.inset(borderInset, borderInset)
                            val borderPath = Path().apply {
                                addRoundRect(
                                    borderRect,
                                    floatArrayOf(
                                        mainRadius, mainRadius,
                                        mainRadius, mainRadius,
                                        0f, 0f, 0f, 0f,
                                    ),
                                    Path.Direction.CW,
                                )
                            }
                            canvas.drawPath(borderPath, borderPaint)
                            // The footer is drawn at x=0 and bottom-aligned, so it covers the full
                            // canvas width including the side margins.
                            canvas.drawBitmap(footer, 0f, (canvasHeight - footer.height).toFloat(), null)
                            footer.recycle()
                            bitmap
                        }
                    } else null
                // The screenshot is released on every path past this point, whether composition
                // succeeded or not, so decor must not be used after this line.
                decor.recycle()

                if (composed == null) {
                    return@withContext null
                }
                // 落盘 + 返回 FileProvider 的 content:// URI
                val savedUri =
                    try {
                        val outDir = File(activity.cacheDir, "share_images")
                        if (!outDir.exists() && !outDir.mkdirs()) {
                            if (AppConfig.debugEnabled) {
                                b1_2.c("ScreenshotShareController", "cannot create share_images")
                            }
                            null
                        } else {
                            // 清理 1 小时前的旧文件
                            val cutoff = System.currentTimeMillis() - 3600_000L
                            outDir.listFiles()?.forEach { f ->
                                if (f.isFile && f.lastModified() < cutoff) f.delete()
                            }
                            // The name uses the current millisecond time, so a later share
                            // normally gets a new file rather than overwriting an earlier one.
                            val file = File(outDir, "app_share_${System.currentTimeMillis()}.png")
                            FileOutputStream(file).use { out -> composed.compress(Bitmap.CompressFormat.PNG, 100, out) }
                            // getUriForFile throws if no configured provider path covers this
                            // file; the catch below turns that into a null URI.
                            FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", file)
                        }
                    } catch (t: Throwable) {
                        if (AppConfig.debugEnabled) {
                            b1_2.c("ScreenshotShareController", "saveToCache failed: ${t.message}")
                        }
                        null
                    }
                // The PNG on disk now holds the image, so the composed bitmap is released whether
                // or not saving succeeded.
                composed.recycle()
                savedUri
            }

        if (shareUri == null) {
            if (AppConfig.debugEnabled) {
                Log.d("ScreenshotShareController", "compose/save failed, give up silently")
            }
            return
        }
        // 回到主线程：startActivity + 埋点
        if (activity.isFinishing || activity.isDestroyed) return
        startSystemShare(shareUri)
        try {
            AppEventTracker.logEvent(eventSource, "screenshot_share_triggered") {
                put("channel", source)
                // Only whether a referral code exists is recorded, never the code itself.
                put("referralCode", if (referralCode.isNullOrEmpty()) "" else "present")
            }
        } catch (t: Throwable) {
            if (AppConfig.debugEnabled) {
                Log.d("ScreenshotShareController", "track failed: ${t.message}")
            }
        }
    }

    /** 通过系统分享面板分享图片，并授予目标 App 读取 Uri 的权限。 */
    private fun startSystemShare(uri: Uri) {
        try {
            val intent =
                Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Putting the Uri in clipData as well as in EXTRA_STREAM lets the
                    // read-permission grant flag reach the receiving app.
                    clipData = ClipData.newRawUri(null, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            // A null title leaves the chooser with the system's default heading.
            val chooser = Intent.createChooser(intent, null)
            // chooser 外层同样授予读权限
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(chooser)
        } catch (t: Throwable) {
            if (AppConfig.debugEnabled) {
                b1_2.c("ScreenshotShareController", "startSystemShare failed: ${t.message}")
            }
        }
    }

    /**
     * Wraps the API 34 screen-capture callback. The same callback instance is kept in a field, so
     * unregister removes exactly the listener that register added.
     */
    class ScreenCaptureHolder(
        val activity: AppCompatActivity,
        onCaptured: () -> Unit,
    ) {
        private val callback = ScreenCaptureListener(onCaptured)

        /**
         * The callback runs on the activity's main executor, so onCaptured is invoked on the main
         * thread.
         */
        fun register() = activity.registerScreenCaptureCallback(activity.mainExecutor, callback)

        fun unregister() = activity.unregisterScreenCaptureCallback(callback)
    }
}
