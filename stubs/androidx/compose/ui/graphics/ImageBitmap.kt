// Stand-in for Compose (androidx.compose.ui.graphics): an image is an Android Bitmap.
@file:JvmName("AndroidImageBitmap_androidKt")
package androidx.compose.ui.graphics

import android.graphics.Bitmap

interface ImageBitmap {
    val width: Int
    val height: Int
}

class AndroidImageBitmap(val bitmap: Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

fun Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = when (this) {
    is AndroidImageBitmap -> bitmap
    else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
}
