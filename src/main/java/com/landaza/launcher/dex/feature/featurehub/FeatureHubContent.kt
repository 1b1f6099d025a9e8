/*
 * Builds the feature hub body as one column inside the given padding, reading connection,
 * shortcut, edit-mode and item state from the holders passed to the constructor. Control runs top
 * to bottom: the wallet panel, the privacy screen while a connection value is present, the
 * shortcuts section, one section per FeatureCategory entry, then a footer chosen by wallet type.
 * Each callback handed down wraps viewModel or context, so child sections call back into
 * FeatureHubViewModel and FeatureHubViewModel.onFeatureClick paths through these handler objects.
 */
package com.landaza.launcher.dex.feature.featurehub

import android.content.Context
import androidx.compose.foundation.c2_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g2_2
import androidx.compose.foundation.layout.x2_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.foundation.text.selection.t0_2
import androidx.compose.material.k5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.t3_2
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.d_2
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNode
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.common.funds.positions.PositionActionHandler
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.launcher.dex.feature.featurehub.model.FeatureCategory
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.launcher.dex.feature.featurehub.privacy.AccountPrivacyScreenKt
import functions.TriFunction

/**
 * Scrollable content column of the feature hub: wallet header, privacy section when connected,
 * shortcuts, the category sections and either the delete-account text (lanvira wallets) or a bottom spacer.
 */
class FeatureHubContent(
    val connectState: t3_2<CurrentConnectPo?>?,
    val onConnectClick: () -> Unit,
    val viewModel: FeatureHubViewModel,
    val context: Context,
    val shortcutsState: t3_2<List<FeatureItem>>,
    val editModeState: t3_2<Boolean>,
    val itemsState: t3_2<List<FeatureItem>>,
    val saveEnabledState: n1_2<Boolean>
) : TriFunction<g2_2, k_2, Int, Unit> {
    /**
     * The call supplies only paddingValues and changed; everything else shown on screen comes from
     * the constructor fields.
     */
    override fun invoke(paddingValues: g2_2, composer: k_2, changed: Int) {
        // Worked case: changed 0 has bits 6 clear, so dirty becomes 4 when
        // composer.K(paddingValues) is true and 2 otherwise; a caller passing changed 4 keeps
        // dirty at 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.K(paddingValues)) 4 else 2) else changed
        // The skip branch needs dirty and 0x13 to equal 18 exactly, as with dirty 18 and
        // composer.i() true; dirty 4 or 2 masks to 0 or 2, so those cases always build the column.
        if ((dirty and 0x13) == 18 && composer.i()) {
            composer.D()
        } else {
            val modifier = c2_2.b(d2.e(SizeKt.c, paddingValues), c2_2.a(composer), true)
            val measurePolicy = x_2.a(f_2.b, d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.k().hashCode()
            val localMap = composer.m()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory: () -> ComposeUiNode = ComposeUiNode.Companion.b
            // A null from composer.j() ends the call with a NullPointerException after z2_2.a(),
            // so none of the content below is produced without it.
            if (composer.j() == null) {
                z2_2.a()
                throw NullPointerException()
            }
            composer.B()
            // composer.f() picks between composer.C(factory) and composer.n(); the five x3_2 calls
            // after it run on both paths.
            if (composer.f()) {
                composer.C(factory)
            } else {
                composer.n()
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f)
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e)
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
            x3_2.c(composer, ComposeUiNode.Companion.h)
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d)

            // connectState may itself be null; every later check reads through connect?.value, so
            // a null holder behaves the same as a null connection.
            val connect = connectState
            val connected = connect?.value
            val header: @Composable () -> Unit = { ConnectedWalletPanel(connected, onConnectClick) }
            (header as (k_2, Int) -> Unit).invoke(composer, 0)
            composer.L(-2090617145)
            // The composer.L and composer.F pair around this check runs even when the privacy
            // screen is left out.
            if (connect?.value != null) {
                AccountPrivacyScreenKt.AccountPrivacyScreen(null, composer, 0)
            }
            composer.F()

            // These three values are read once here and captured by the shortcutsSection lambda
            // below.
            val shortcuts = shortcutsState.value
            val editMode = editModeState.value
            val items = itemsState.value
            // empty is compared with the value from composer.w() in every handler block below; a
            // match forces that handler to be built.
            val empty = k_2.a_2.a

            composer.L(-2090607453)
            var enterHandler = composer.w()
            // A handler is rebuilt when composer.y(viewModel) is true or the read value is the
            // empty marker, then passed to composer.p; the blocks after this one follow the same
            // shape under their own keys.
            if (composer.y(viewModel) || enterHandler === empty) {
                enterHandler = FeatureHubActionInvoker(viewModel, 0)
                composer.p(enterHandler)
            }
            composer.F()

            composer.L(-2090605472)
            var removeHandler = composer.w()
            if (composer.y(viewModel) || removeHandler === empty) {
                removeHandler = ScreenActionLambda(viewModel, 1)
                composer.p(removeHandler)
            }
            composer.F()

            composer.L(-2090603512)
            var reorderHandler = composer.w()
            if (composer.y(viewModel) || reorderHandler === empty) {
                reorderHandler = o0_2(11, viewModel, saveEnabledState)
                composer.p(reorderHandler)
            }
            composer.F()

            composer.L(-2090597114)
            // This handler also captures context, so it checks both objects; Boolean or, unlike
            // ||, always evaluates both composer.y calls.
            val saveChanged = composer.y(viewModel) or composer.y(context)
            var saveHandler = composer.w()
            if (saveChanged || saveHandler === empty) {
                saveHandler = t0_2(6, viewModel, context)
                composer.p(saveHandler)
            }
            composer.F()

            composer.L(-2090591802)
            var cancelHandler = composer.w()
            if (composer.y(viewModel) || cancelHandler === empty) {
                cancelHandler = PositionDialogLambda(viewModel, 10)
                composer.p(cancelHandler)
            }
            composer.F()

            composer.L(-2090589770)
            var tapHandler = composer.w()
            if (composer.y(viewModel) || tapHandler === empty) {
                tapHandler = k5_2(viewModel, 5)
                composer.p(tapHandler)
            }
            composer.F()

            // Roles follow argument position in ShortcutsSection rather than the local names: the
            // value built as saveHandler, a t0_2 over viewModel and context, becomes onItemClick,
            // and the one built as reorderHandler, which also captures saveEnabledState, becomes
            // onDoneEdit.
            val onStartEdit = enterHandler as () -> Unit
            val onCancelEdit = removeHandler as () -> Unit
            val onDoneEdit = reorderHandler as () -> Unit
            val onItemClick = saveHandler as (FeatureItem, Int) -> Unit
            val onEditItemClick = cancelHandler as (FeatureItem) -> Unit
            val onMoveItem = tapHandler as (Int, Int) -> Unit
            val shortcutsSection: @Composable () -> Unit = {
                ShortcutsSection(
                    shortcuts, editMode, items,
                    onStartEdit, onCancelEdit, onDoneEdit, onItemClick, onEditItemClick, onMoveItem
                )
            }
            (shortcutsSection as (k_2, Int) -> Unit).invoke(composer, 0)

            // True for lanvira wallets and for connections on a solana chain
            val current = connect?.value
            // Worked case: a null or empty chainId makes isSolana false, so a connection with no
            // chainId and a null dexConnectType yields false; a chainId whose ChainRegistry
            // network has chainType "solana" yields true for any wallet type.
            val showChainBanner = if (current != null) {
                val chainId = current.chainId
                val isSolana = if (!chainId.isNullOrEmpty()) {
                    ChainRegistry.findNetwork(chainId).chainType == "solana"
                } else {
                    false
                }
                val isLanvira = current.dexConnectType?.isLanviraWallet()
                // isLanvira is nullable, so a null dexConnectType counts as not lanvira.
                isLanvira == true || isSolana
            } else {
                false
            }

            composer.L(-2090574945)
            // Sections follow the declaration order of FeatureCategory.entries; each one rereads
            // editModeState and itemsState and receives the same showChainBanner value.
            for (catVal in FeatureCategory.entries) {
                val categoryEditMode = editModeState.value
                val categoryItems = itemsState.value
                composer.L(1419150190)
                val enterChanged = composer.y(viewModel) or composer.y(context)
                var catEnter = composer.w()
                if (enterChanged || catEnter === empty) {
                    // catEnter, built from PositionActionHandler with 4, viewModel and context, is
                    // passed as the (FeatureItem, Int) callback, and catTap as the (FeatureItem)
                    // one.
                    catEnter = PositionActionHandler(4, viewModel, context)
                    composer.p(catEnter)
                }
                composer.F()
                composer.L(1419155810)
                var catTap = composer.w()
                if (composer.y(viewModel) || catTap === empty) {
                    catTap = TradeComponentCallback(viewModel, 5)
                    composer.p(catTap)
                }
                composer.F()
                FeatureCategorySection.RenderCategory(
                    catVal, categoryEditMode, categoryItems,
                    catEnter as (FeatureItem, Int) -> Unit,
                    catTap as (FeatureItem) -> Unit,
                    showChainBanner, null, composer, 0
                )
            }
            composer.F()

            val isLanviraWallet = connect?.value?.dexConnectType?.isLanviraWallet()
            // A lanvira wallet gets the delete-account text with a context-bound link handler; every other
            // case, including no connection, gets a 32f spacer.
            if (isLanviraWallet == true) {
                composer.L(-382676617)
                composer.L(-2090553229)
                var linkHandler = composer.w()
                if (composer.y(context) || linkHandler === empty) {
                    // This handler captures only context, so only composer.y(context) is checked,
                    // unlike the viewModel-bound handlers above.
                    linkHandler = FeatureLinkAction(context, 0)
                    composer.p(linkHandler)
                }
                composer.F()
                FeatureHubDialogsKt.DeleteAccountText(linkHandler as () -> Unit, composer, 0)
                composer.F()
            } else {
                composer.L(-382509589)
                x2_2.a(composer, SizeKt.d(androidx.compose.ui.Modifier, 32f))
                composer.F()
            }
            // Runs on every non-skipped pass after the footer branch, matching the single
            // composer.B() made before the column's node setup.
            composer.q()
        }
    }
}
