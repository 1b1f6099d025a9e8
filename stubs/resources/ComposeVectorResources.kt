// Stand-in for Compose's painterResource and ImageVector.vectorResource under the names the app's Java code
// calls (composer, id). The vector keeps the drawable's name and intrinsic size; like the rest of the Compose
// stand-in it holds no paths and draws nothing.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.c
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

object ComposeVectorResources {

    @JvmStatic
    fun loadPainter(composer: Composer, id: Int): Painter = ImageResources.painterResource(id, 0, composer)

    @JvmStatic
    fun vectorResource(composer: Composer, id: Int): c {
        val context = composer.consume(LocalContext)
        val drawable = ResourcesCompat.getDrawable(context.resources, id, context.theme)
            ?: throw IllegalArgumentException("Resource ID #0x${Integer.toHexString(id)} is not a drawable")
        val density = context.resources.displayMetrics.density
        val width = drawable.intrinsicWidth.coerceAtLeast(0) / density
        val height = drawable.intrinsicHeight.coerceAtLeast(0) / density
        return c.a_2(context.resources.getResourceEntryName(id), width, height, width, height, 16L, 5, false, 0).c()
    }
}
