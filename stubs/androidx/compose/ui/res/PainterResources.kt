// Stand-in for Compose (androidx.compose.ui.res): a drawable resource of LocalContext as a Painter.
@file:JvmName("PainterResources_androidKt")
package androidx.compose.ui.res

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.DrawablePainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

@Composable
fun painterResource(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    val drawable = ResourcesCompat.getDrawable(context.resources, id, context.theme)
        ?: throw IllegalArgumentException("Resource ID #0x${Integer.toHexString(id)} is not a drawable")
    // Every drawable type is wrapped here, unlike Compose, which loads only vectors and bitmaps.
    return DrawablePainter(drawable)
}
