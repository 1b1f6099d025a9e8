// Stand-in for Compose's colorResource under the name these Java callers use (composer, id): the
// colour comes from the composition's LocalContext and is returned as Compose's packed colour value.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

object ColorResources {
    @JvmStatic
    fun colorResource(composer: Composer, id: Int): Long {
        val context = composer.consume(LocalContext)
        return Color(context.resources.getColor(id, context.theme)).value.toLong()
    }
}
