// Stand-in for Compose's painterResource under the name these callers use (id, changed flags,
// composer); it hands on to resources.ImageResources, which loads the drawable through the
// composition's LocalContext.
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ImageResources {
    @JvmStatic fun painter(id: Int, changed: Int, composer: Composer): Painter = resources.ImageResources.painterResource(id, changed, composer)
}
