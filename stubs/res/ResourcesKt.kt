// Stand-in for Compose's string resources under the name these Java callers use: hands on to [resources.StringResources].
package res

import androidx.compose.runtime.Composer
import resources.StringResources

object ResourcesKt {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)

    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<out Any?>, composer: Composer): String =
        StringResources.formattedStringResource(id, args, composer)
}
