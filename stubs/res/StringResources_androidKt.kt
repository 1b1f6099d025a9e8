// Stand-in for Compose's stringResource under the name these Java callers use (composer, id): hands on to [resources.StringResources].
package res

import androidx.compose.runtime.Composer
import resources.StringResources

object StringResources_androidKt {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
