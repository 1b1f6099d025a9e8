package com.landaza.base.screenshotshare

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Captures the visible Activity hierarchy and returns a [Bitmap] ready for
 * downstream annotation / encoding. Uses [PixelCopy] for compositor-side
 * rendering (captures GLSurfaceView / SurfaceView contents) and falls back
 * to a software View.draw on the decor view if PixelCopy is unavailable or
 * fails for any reason.
 *
 * Output bitmap is in **screen pixel coordinates** (status bar included),
 * with the bottom navigation-bar inset cropped off. Scaling is left to the
 * caller.
 */
internal object ScreenshotShareCapture {

    private const val TAG = "ScreenshotShareCapture"

    /**
     * Returns a Bitmap of the current Activity content including any open
     * `DialogFragment`s (Material bottom sheets, modal dialogs, etc.).
     *
     * Approach:
     *   1. Capture base hierarchy via PixelCopy on the activity's main
     *      window. This handles SurfaceView/GLSurfaceView, which software
     *      `View.draw` cannot read.
     *   2. Walk `FragmentManager.fragments` recursively to find
     *      `DialogFragment`s with a visible Dialog and an attached decor.
     *   3. For each, capture the dialog window via PixelCopy (GLSurfaceView
     *      inside the dialog still works).
     *   4. Paint a dim layer over the bitmap for each visible dialog that
     *      has `FLAG_DIM_BEHIND`.
     *   5. Composite each dialog bitmap on top at its on-screen position.
     *   6. Crop the bottom navigation-bar inset off the result.
     *
     * Falls back to software drawing of the decor whenever PixelCopy fails,
     * both for the base window and for each dialog window.
     *
     * Returns: final bitmap, or null when the window is missing, not laid
     * out yet, or could not be captured at all.
     */
    suspend fun capture(activity: Activity): Bitmap? {
        val window = activity.window ?: return null
        val decor = window.decorView

        val base = captureBase(window, decor) ?: return null

        // Gather visible dialogs AFTER PixelCopy resolves so on-screen
        // bounds reflect the dialog's actual position at capture time.
        // A failure while walking the FragmentManager keeps the dialogs
        // collected so far instead of killing the whole capture.
        val dialogs: List<Window> = if (activity !is FragmentActivity) {
            emptyList()
        } else {
            val found = ArrayList<Window>()
            try {
                collectDialogWindows(activity.supportFragmentManager, found)
            } catch (e: Throwable) {
                if (AppConfig.debugEnabled) Log.d(TAG, "collectDialogWindows failed: ${e.message}")
            }
            found
        }
        if (dialogs.isNotEmpty()) {
            val canvas = Canvas(base)
            // Compute decor's screen top-left once. We need it to convert
            // dialog's getLocationOnScreen() result (also screen coords) into
            // coordinates relative to the decor bitmap we're drawing on.
            val decorOnScreen = IntArray(2)
            decor.getLocationOnScreen(decorOnScreen)

            // Draw each dialog window into the canvas at its on-screen
            // position relative to decor.
            for (dialogWindow in dialogs) drawDialogWindow(canvas, dialogWindow, decorOnScreen)
        }

        // When insets are unavailable, for example on a detached decor, the inset is 0 and no crop
        // happens.
        val navBarInset = try {
            ViewCompat.getRootWindowInsets(decor)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())
                ?.bottom ?: 0
        } catch (e: Throwable) {
            if (AppConfig.debugEnabled) Log.d(TAG, "read navigationBars inset failed: ${e.message}")
            0
        }
        var result = base
        // An inset equal to or larger than the height would ask createBitmap for a height of zero
        // or less, so the crop is skipped.
        if (navBarInset > 0 && navBarInset < result.height) {
            try {
                // For example, a 1080x2400 capture with a 132 px inset becomes 1080x2268.
                val cropped = Bitmap.createBitmap(result, 0, 0, result.width, result.height - navBarInset)
                // createBitmap may hand back the source itself; only recycle a replaced bitmap.
                if (cropped !== result) {
                    result.recycle()
                }
                result = cropped
            } catch (e: Throwable) {
                if (AppConfig.debugEnabled) Log.d(TAG, "crop navigation bar failed: ${e.message}")
            }
        }
        return result
    }

    /**
     * Walks the FragmentManager tree (including child managers) and collects
     * the window of every showing Dialog whose decor is attached and laid out.
     */
    private fun collectDialogWindows(manager: FragmentManager, out: MutableList<Window>) {
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment) {
                val dialog = fragment.dialog
                // The let yields null when the dialog has no window, so only an explicit true
                // passes.
                if (dialog != null && dialog.isShowing && dialog.window?.decorView?.let {
                        // Skip dialogs whose own decor is detached or
                        // never measured — PixelCopy would fail / return
                        // an empty bitmap and the resulting overlay would
                        // be a solid dim with no content.
                        it.isAttachedToWindow && it.width > 0 && it.height > 0
                    } == true
                ) {
                    dialog.window?.let { out.add(it) }
                }
            }
            // Descend even if the parent isn't a DialogFragment — its
            // children's managers may host more dialogs.
            if (fragment.isAdded) {
                collectDialogWindows(fragment.childFragmentManager, out)
            }
        }
    }

    /** Allocates an ARGB_8888 bitmap, or returns null when memory runs out. */
    private fun allocateBitmap(width: Int, height: Int): Bitmap? =
        try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            if (AppConfig.debugEnabled) {
                b1_2.c(TAG, "OOM allocating ${width}x${height}: ${e.message}")
            }
            null
        }

    /** Captures [window] into a new bitmap sized like [decor]; null on failure. */
    private suspend fun captureBase(window: Window, decor: View): Bitmap? {
        val w = decor.width
        val h = decor.height
        // A decor that is not measured yet cannot size the bitmap, so capture returns null rather
        // than throwing.
        if (w <= 0 || h <= 0) {
            if (AppConfig.debugEnabled) Log.d(TAG, "decor not laid out yet: ${w}x$h")
            return null
        }
        val bitmap = allocateBitmap(w, h) ?: return null
        if (copyWindow(window, decor, bitmap)) {
            return bitmap
        }
        // The bitmap is recycled because the caller only receives null on this path.
        bitmap.recycle()
        return null
    }

    /**
     * Copies [window] into [bitmap] via PixelCopy. When that fails, draws
     * [view] in software and copies the result instead.
     *
     * Returns: true if [bitmap] received content by either path.
     */
    private suspend fun copyWindow(window: Window, view: View, bitmap: Bitmap): Boolean {
        val copied = suspendCancellableCoroutine<Boolean> { cont ->
            try {
                PixelCopy.request(
                    window,
                    bitmap,
                    { copyResult -> if (cont.isActive) cont.resume(copyResult == PixelCopy.SUCCESS) },
                    Handler(Looper.getMainLooper())
                )
            } catch (e: Throwable) {
                if (AppConfig.debugEnabled) Log.d(TAG, "PixelCopy.request threw: ${e.message}")
                // A throwing request resumes with false, so the software fallback below still runs
                // instead of the capture aborting.
                if (cont.isActive) cont.resume(false)
            }
        }
        if (copied) return true
        return try {
            // A zero-sized view makes createBitmap throw. That lands in the catch and reports
            // false.
            val fallback = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(fallback))
            // The software render goes into its own bitmap and is then drawn at 0,0, so the target
            // keeps its size and anything larger is clipped.
            Canvas(bitmap).drawBitmap(fallback, 0f, 0f, null)
            fallback.recycle()
            true
        } catch (e: Throwable) {
            if (AppConfig.debugEnabled) Log.d(TAG, "view draw fallback failed: ${e.message}")
            false
        }
    }

    /**
     * Captures the dialog's own window via PixelCopy and composites the
     * result onto [canvas] at the dialog's on-screen position.
     *
     * Honours `FLAG_DIM_BEHIND` by filling the canvas with a translucent
     * black matching `dimAmount`. [PixelCopy] of the dialog window does not
     * include the dim behind it, so we replicate it here.
     *
     * When PixelCopy fails for the dialog window, [copyWindow] falls back to
     * a software `View.draw()` of the dialog's decor, which is composited
     * the same way.
     */
    private suspend fun drawDialogWindow(canvas: Canvas, dialogWindow: Window, decorOnScreen: IntArray) {
        val dialogDecor = dialogWindow.decorView
        val w = dialogDecor.width
        val h = dialogDecor.height
        // A zero-sized dialog is skipped before its dim is painted, so it contributes no overlay.
        if (w <= 0 || h <= 0) return

        // Each dimming dialog paints its own overlay over everything drawn
        // so far, before its content is composited on top.
        val params = dialogWindow.attributes
        if (params != null && (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            val amt = params.dimAmount
            if (amt > 0f) {
                // For example, dimAmount 0.6 gives 0.6 * 255 = 153, so the alpha is 153. Amounts
                // above 1 clamp to 255.
                val alpha = (amt * 255).toInt().coerceIn(0, 255)
                // drawColor covers the whole canvas, including dialogs composited earlier, so
                // stacked dimming dialogs darken cumulatively.
                canvas.drawColor(Color.argb(alpha, 0, 0, 0))
            }
        }

        val dialogBitmap = allocateBitmap(w, h) ?: return
        try {
            val ok = copyWindow(dialogWindow, dialogDecor, dialogBitmap)
            if (ok) {
                // Re-read on-screen position AFTER the copy resolved so a
                // shift between fragment scan and capture is accounted for.
                val onScreen = IntArray(2)
                dialogDecor.getLocationOnScreen(onScreen)
                // For example, with decor at (0, 24) and the dialog decor at (40, 624), the dialog
                // is drawn at (40, 600) in bitmap coordinates.
                val x = (onScreen[0] - decorOnScreen[0]).toFloat()
                val y = (onScreen[1] - decorOnScreen[1]).toFloat()
                canvas.drawBitmap(dialogBitmap, x, y, null)
            }
        } finally {
            // The dialog bitmap is recycled on every path, including when the copy or the draw
            // throws.
            dialogBitmap.recycle()
        }
    }
}
