package app.media

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a bitmap as a JPEG file for [PictureSaver].
 */
object ImageWriter {

    /**
     * Writes [bitmap] to `dirPath/fileName.jpg`, creating the folder when missing, at the same
     * quality as the gallery copy (90), and returns the file's absolute path. An earlier file of
     * the same name is replaced. IO errors reach the caller.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dirPath: String, fileName: String): String {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "$fileName.jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
        }
        return file.absolutePath
    }
}
