// Stand-in for Compose's string resources (stringResource), under the names the app's code calls:
// the text comes from the composition's LocalContext, so it follows the screen's locale.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

object StringResources {

    /** The string with id [id], read through the composition's context. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)

    /** The string with id [id] formatted with [args], read through the composition's context. */
    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalContext).getString(id, *args)

    @Composable
    @JvmStatic
    fun getString(id: Int): String = stringResource(currentComposer, id)

    // The same two lookups under the other names the callers use.
    @JvmStatic fun getString(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun b(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun get(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun load(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun string(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun stringOf(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun text(composer: Composer, id: Int): String = stringResource(composer, id)
    @JvmStatic fun resolve(composer: Composer, id: Int): String = stringResource(composer, id)

    @JvmStatic fun formatStringResource(id: Int, args: Array<out Any?>, composer: Composer): String = formattedStringResource(id, args, composer)
    @JvmStatic fun stringResourceWithArgs(id: Int, args: Array<out Any?>, composer: Composer): String = formattedStringResource(id, args, composer)
    @JvmStatic fun getFormatted(id: Int, args: Array<out Any?>, composer: Composer): String = formattedStringResource(id, args, composer)
    @JvmStatic fun formatString(id: Int, args: Array<out Any?>, composer: Composer): String = formattedStringResource(id, args, composer)
    @JvmStatic fun stringWithArgs(id: Int, args: Array<out Any?>, composer: Composer): String = formattedStringResource(id, args, composer)
    @JvmStatic fun format(id: Int, args: Array<out Any?>, composer: Composer): String = formattedStringResource(id, args, composer)
}
