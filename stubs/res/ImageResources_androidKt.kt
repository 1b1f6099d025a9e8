// Stand-in for Compose's painterResource under the name these Java callers use: hands on to [resources.ImageResources].
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import resources.ImageResources

object ImageResources_androidKt {
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: Composer): Painter = ImageResources.painterResource(id, changed, composer)
}
