// Stand-in for Compose's painterResource under another name: hands on to [ImageResources].
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic fun painter(id: Int, changed: Int, composer: Composer): Painter = ImageResources.painterResource(id, changed, composer)
}
