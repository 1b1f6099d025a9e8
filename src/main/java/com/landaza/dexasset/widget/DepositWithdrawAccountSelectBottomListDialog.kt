/*
 * A swipeable bottom sheet that stores a perpetual-or-spot account choice as Compose state, along
 * with a title, two labels and a selection callback. onCreate takes the title and initial choice
 * from the fragment arguments and fills any label left empty from string resources. It then sets a
 * ComposeView that renders DepositWithdrawAccountSelectContent, passing it this dialog. Labels and
 * the callback must be set before the sheet is created, since onCreate reads them only once.
 */
package com.landaza.dexasset.widget

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R
import com.landaza.dex.common.AccountType
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import theme.AppTheme

class DepositWithdrawAccountSelectBottomListDialog : BaseSwipeBottomSheetDialogFragment() {

    /**
     * Receives the account type key string along with the AccountType; null means no listener.
     */
    var onAccountSelected: ((accountTypeKey: String, accountType: AccountType) -> Unit)? = null
    /** Shown by the sheet's content (DepositWithdrawAccountSelectContent), not in the base sheet's title bar. */
    @JvmField
    var titleText: String = ""
    /**
     * A caller may preset this; onCreate fills it from resources only while it is still empty.
     */
    @JvmField
    var perpetualLabel: String = ""
    @JvmField
    var spotLabel: String = ""
    /**
     * Compose state, so content reading it recomposes when its value changes; it starts at
     * Perpetual and onCreate resets it from the arguments.
     */
    @JvmField
    val selectedAccountType = mutableStateOf(AccountType.Perpetual)

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop any previous instance of this dialog before showing it again
            val transaction = androidx.fragment.app.a_2(manager)
            transaction.f(this)
            transaction.l()
            super.show(manager, tag)
        } catch (e: Exception) {
            val message = e.message ?: ""
            // The message is logged only in debug builds; an exception with no message logs an
            // empty string.
            if (AppConfig.isDebug) {
                b1_2.c("NightshadeLog", message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleText = arguments?.getString("title") ?: ""
        val key = arguments?.getString("initial_selected")
        // Only an exact match with Spot's type selects Spot; a missing argument (null) or any
        // other key, such as "margin", falls back to Perpetual.
        selectedAccountType.value = if (key == AccountType.Spot.type) AccountType.Spot else AccountType.Perpetual

        if (perpetualLabel.isEmpty()) {
            perpetualLabel = getString(R.string.perpetual_account)
        }
        if (spotLabel.isEmpty()) {
            spotLabel = getString(R.string.spot_account)
        }

        contentView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying its
            // lifetime to the sheet's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    DepositWithdrawAccountSelectContent(this@DepositWithdrawAccountSelectBottomListDialog).invoke(currentComposer, 0)
                }
            }
        }
    }

}
