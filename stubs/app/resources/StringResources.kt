// Stand-in for Compose's stringResource under the names these callers use (composer, id); it hands
// on to resources.StringResources, which reads the text through the composition's LocalContext.
package app.resources

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = resources.StringResources.stringResource(composer, id)
    @JvmStatic fun getString(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun b(composer: Composer, id: Int): String = stringResource(composer, id)
}
