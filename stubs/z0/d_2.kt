// Stand-in for Compose's painterResource under its short name: a(id, changed, composer) hands on to
// [resources.ImageResources].
package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import resources.ImageResources

object d_2 {
    @JvmStatic fun a(id: Int, changed: Int, composer: Composer): Painter = ImageResources.painterResource(id, changed, composer)
}
