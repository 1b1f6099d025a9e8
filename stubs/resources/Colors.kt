// Stand-in for Compose's colorResource under the name these Java callers use (composer, id): hands on to [app.resources.ColorResources].
package resources

import androidx.compose.runtime.Composer

object Colors {
    @JvmStatic fun color(composer: Composer, id: Int): Long = app.resources.ColorResources.colorResource(composer, id)
}
