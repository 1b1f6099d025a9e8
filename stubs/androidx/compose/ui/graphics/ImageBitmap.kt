// Stand-in for Compose (androidx.compose.ui.graphics): an image is an Android Bitmap.
@file:JvmName("AndroidImageBitmap_androidKt")
package androidx.compose.ui.graphics

import android.graphics.Bitmap

interface ImageBitmap {
    val width: Int
    val height: Int
}

open class AndroidImageBitmap(val bitmap: Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

/** `g_2`: the R8 name of AndroidImageBitmap. */
class g_2(bitmap: Bitmap) : AndroidImageBitmap(bitmap)

fun Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = when (this) {
    is AndroidImageBitmap -> bitmap
    else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
}
