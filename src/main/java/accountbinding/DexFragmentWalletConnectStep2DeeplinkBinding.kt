/*
 * Holds a page's root ConstraintLayout and its connect button, both passed in by whoever
 * constructs it.
 */
package accountbinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.velnenor.android.uikit.button.AsterButton
import androidx.viewbinding.ViewBinding

/** The WalletConnect step-2 deeplink page's views; serves androidx/compose/foundation/i1_2.kt's kind 6. */
class DexFragmentWalletConnectStep2DeeplinkBinding(
    private val rootView: ConstraintLayout,
    val btnWalletconnectStep2Connect: AsterButton,
) : ViewBinding {
    /**
     * Returns the stored root typed as ConstraintLayout rather than View, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
