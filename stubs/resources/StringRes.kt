// Stand-in for Compose's stringResource under the name these Java callers use (composer, id): hands on to [StringResources].
package resources

import androidx.compose.runtime.Composer

object StringRes {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
