// Stand-in for Compose foundation (androidx.compose.foundation.text.selection): `l0_2` is the
// composed-modifier factory of the selection magnifier, built from the magnifier's position provider
// and its size updater. The stand-in shows no magnifier (see MagnifierNode), so the factory hands the
// modifier back as it is.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class l0_2(
    @JvmField val positionProvider: () -> Any?,
    @JvmField val sizeUpdater: (Any?) -> Any?,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}
