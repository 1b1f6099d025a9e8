package ui.compose

import androidx.compose.runtime.Composer
import w2.ContentSlot

/** The wallet screens' helpers: SlotContent composes a kit slot in place (text/m0_2 kind 11). */
object WalletUtils {
    @JvmStatic
    fun SlotContent(slot: ContentSlot, composer: Composer, changed: Int) {
        slot.a(composer, changed)
    }

    /**
     * The wallet kit's page for [navController] (ConnectSecondaryPage): the kit's screens are
     * stand-ins that draw nothing (stubs/com/valtatix/appkit), so this draws nothing either.
     */
    @JvmStatic
    fun render(navController: auth.AuthenticatorState, composer: Composer, changed: Int) = Unit
}
