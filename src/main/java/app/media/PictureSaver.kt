/*
 * Renders a view into a bitmap and saves bitmaps as timestamped images to shared storage,
 * reporting the outcome through a boolean return, an optional SaveCallback and an optional scan
 * listener. saveToGallery forwards to saveBitmapToStorage with no callback. On API 29 and later,
 * the bitmap is written to a cache folder through ImageWriter and also compressed into a new
 * MediaStore row under DCIM. On older versions with mounted external storage, it is written to a
 * public Pictures/share folder and passed to the media scanner.
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.landaza.base.activity.BaseAppActivity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object PictureSaver {
    /**
     * Has one-second resolution, so two saves with the same prefix in the same second get the same
     * name.
     */
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault())

    fun saveToGallery(
        bitmap: Bitmap,
        activity: BaseAppActivity,
        prefix: String?,
        onScanCompletedListener: MediaScannerConnection.OnScanCompletedListener?
    ): Boolean {
        return saveBitmapToStorage(bitmap, activity, prefix, null, onScanCompletedListener)
    }

    /**
     * Uses the measured size, so the view must already be measured; a zero width or height makes
     * createBitmap throw in both attempts.
     */
    fun captureView(targetView: View): Bitmap {
        val h = targetView.measuredHeight
        val w = targetView.measuredWidth
        var bitmap: Bitmap
        // If ARGB_8888 allocation fails, RGB_565 is tried, which uses half the memory per pixel
        // and has no alpha. Catching Throwable also covers OutOfMemoryError.
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        } catch (e: Throwable) {
            e.printStackTrace()
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        }
        val canvas = Canvas(bitmap)
        // The white fill makes transparent parts of the view come out white in the saved image.
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        targetView.draw(canvas)
        canvas.save()
        return bitmap
    }

    @JvmStatic
    fun saveBitmapToStorage(
        bitmap: Bitmap,
        context: Context,
        prefix: String?,
        callback: SaveCallback?,
        onScanCompletedListener: MediaScannerConnection.OnScanCompletedListener?
    ): Boolean {
        val currentTime = System.currentTimeMillis()
        // Kotlin string concatenation turns a null prefix into the text "null", giving names such
        // as "null_" followed by the timestamp.
        val fileName = prefix + "_" + timestampFormat.format(currentTime)
        var imagePath: String? = null

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This cache copy is only used to supply the path given to
                // onScanCompletedListener; the gallery entry itself comes from the MediaStore
                // insert below.
                imagePath = ImageWriter.saveBitmap(
                    bitmap,
                    context.cacheDir.absolutePath + "/Pictures/share/",
                    fileName
                )
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM
                )
                // A thrown exception and a null result are both treated as insert failure, which
                // reports onFailure and returns false.
                val uri =
                    runCatching {
                        context.contentResolver
                            .insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                    }.getOrNull()
                if (uri == null) {
                    callback?.onFailure()
                    return false
                }

                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    outputStream.flush()
                }
                // No media scan runs in this branch; the listener is called right away on the
                // calling thread with the cache path and the new content uri.
                onScanCompletedListener?.onScanCompleted(imagePath, uri)
                Log.d("PicturectUtil", "最终生成的图片路径为：$imagePath")
                callback?.onSuccess()
                return true
            } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // This null return, the null path return below and the unmounted case at the end
                // all return false without calling callback.
                val appDir = Environment.getExternalStoragePublicDirectory(
                    "/" + Environment.DIRECTORY_PICTURES + "/share/"
                ) ?: return false

                val path = appDir.absolutePath
                if (path == null) {
                    return false
                }

                imagePath = ImageWriter.saveBitmap(bitmap, path, fileName)
                val imagePathes = arrayOf(imagePath)
                // The scan is asynchronous, so onSuccess and true are reported before the
                // listener, wrapped in MediaScanCompletionListener, is called.
                MediaScannerConnection.scanFile(
                    context,
                    imagePathes,
                    null,
                    MediaScanCompletionListener(context, onScanCompletedListener)
                )
                Log.d("PicturectUtil", "最终生成的图片路径为：$imagePath")
                callback?.onSuccess()
                return true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.onFailure()
            return false
        }
        return false
    }

    interface SaveCallback {
        fun onFailure()

        fun onSuccess()
    }
}
