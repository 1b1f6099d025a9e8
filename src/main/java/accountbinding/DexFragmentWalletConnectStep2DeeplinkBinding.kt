package accountbinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.velnenor.android.uikit.button.AsterButton
import n3.a_2

/** The WalletConnect step-2 deeplink page's views; serves androidx/compose/foundation/i1_2.kt's kind 6. */
class DexFragmentWalletConnectStep2DeeplinkBinding(
    private val rootView: ConstraintLayout,
    val btnWalletconnectStep2Connect: AsterButton,
) : a_2 {
    override fun getRoot(): ConstraintLayout = rootView
}
