// Stand-in for Compose's string resources under another name: hands on to [StringResources].
package resources

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun get(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
    @JvmStatic fun resolve(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
    @JvmStatic fun format(id: Int, args: Array<out Any?>, composer: Composer): String = StringResources.formattedStringResource(id, args, composer)
}
