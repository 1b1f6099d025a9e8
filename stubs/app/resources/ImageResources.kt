// Stand-in for Compose's painterResource under the names these callers use (id, changed flags,
// composer); it hands on to resources.ImageResources, which loads the drawable through the
// composition's LocalContext.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ImageResources {
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: Composer): Painter = resources.ImageResources.painterResource(id, changed, composer)
    @JvmStatic fun a(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)
}
