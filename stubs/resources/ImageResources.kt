// Stand-in for Compose's painterResource under the names the app's Java code calls
// (id, changed flags, composer): the drawable comes from the composition's LocalContext.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.DrawablePainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

object ImageResources {

    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter {
        val context = composer.consume(LocalContext)
        val drawable = ResourcesCompat.getDrawable(context.resources, id, context.theme)
            ?: throw IllegalArgumentException("Resource ID #0x${Integer.toHexString(id)} is not a drawable")
        return DrawablePainter(drawable)
    }

    @JvmStatic fun painter(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)
    @JvmStatic fun loadPainter(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)
    @JvmStatic fun a(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)
}
