// Stand-in for Compose's string resources under another name: hands on to [resources.StringResources].
package res

import androidx.compose.runtime.Composer
import resources.StringResources

object Strings {
    @JvmStatic fun get(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
