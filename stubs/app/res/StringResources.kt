// Stand-in for Compose's stringResource under the name these callers use (composer, id); it hands
// on to resources.StringResources, which reads the text through the composition's LocalContext.
package app.res

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic fun string(composer: Composer, id: Int): String = resources.StringResources.stringResource(composer, id)
}
