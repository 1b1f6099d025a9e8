// Stand-in for Compose's painterResource under another name: hands on to [resources.ImageResources].
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import resources.ImageResources

object ResourcePainters {
    @JvmStatic fun get(id: Int, changed: Int, composer: Composer): Painter = ImageResources.painterResource(id, changed, composer)
}
