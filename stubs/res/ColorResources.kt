// Stand-in for Compose's colorResource under the name these Java callers use (composer, id): hands on to [app.resources.ColorResources].
package res

import androidx.compose.runtime.Composer

object ColorResources {
    @JvmStatic fun color(composer: Composer, id: Int): Long = app.resources.ColorResources.colorResource(composer, id)
}
