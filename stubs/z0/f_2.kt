// Stand-in for Compose's string resources under their short name: a is stringResource(id, args),
// b is stringResource(id); both hand on to [resources.StringResources].
package z0

import androidx.compose.runtime.Composer
import resources.StringResources

object f_2 {
    @JvmStatic fun a(id: Int, args: Array<out Any?>, composer: Composer): String = StringResources.formattedStringResource(id, args, composer)
    @JvmStatic fun b(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
