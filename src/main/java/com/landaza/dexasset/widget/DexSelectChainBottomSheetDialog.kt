/*
 * A swipeable bottom sheet for choosing a WalletConnectSession from a caller-supplied list. The
 * caller sets chains, selectedChainId, subtitle and onChainSelected before showing it. onCreate
 * fixes the title from a string resource and sets a ComposeView that renders
 * DexSelectChainContent, passing it this dialog. None of these values come from fragment
 * arguments.
 */
package com.landaza.dexasset.widget

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import theme.AppTheme

class DexSelectChainBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {

    /**
     * Defaults to an empty list, so a sheet shown without assigning it has no chains to offer.
     */
    @JvmField
    var chains: List<WalletConnectSession> = emptyList()
    /** Shown by the sheet's content (DexSelectChainContent), not in the base sheet's title bar. */
    @JvmField
    var titleText: String = ""
    /** The chain id the list marks as selected; "" for none. */
    @JvmField
    var selectedChainId: String = ""
    var subtitle: String = ""
    /**
     * Called with the chosen session; null means no listener.
     */
    var onChainSelected: ((WalletConnectSession) -> Unit)? = null

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop any previous instance of this dialog before showing it again
            val transaction = androidx.fragment.app.a_2(manager)
            transaction.f(this)
            transaction.l()
            // As in the other sheet, any exception here is swallowed and logged only in debug
            // builds.
            super.show(manager, tag)
        } catch (e: Exception) {
            val message = e.message ?: ""
            if (AppConfig.isDebug) {
                b1_2.c("NightshadeLog", message)
            }
        }
    }

    /**
     * Since nothing is read from arguments or saved state, a recreated instance starts with empty
     * chains and a null callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overwrites any titleText the caller set before creation, so the resource string
        // always wins.
        titleText = getString(R.string.dex_select_chain)
        contentView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    DexSelectChainContent(this@DexSelectChainBottomSheetDialog).invoke(currentComposer, 0)
                }
            }
        }
    }
}
