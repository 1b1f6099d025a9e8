/*
 * Runs one of three bodies behind a single function type, chosen by the integer tag. Tag 0 handles
 * a new editing value against two held states and a text callback. Tag 1 fills a list scope with
 * chain-selection headers and two item sections. Any other tag opens a close-position dialog for a
 * futures position. Each branch casts the captured c, b and d to the types it needs, so a tag
 * paired with the wrong captures fails with a ClassCastException.
 */
package androidx.compose.foundation.text

import android.os.Bundle
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.gestures.k_2
import androidx.compose.foundation.lazy.f0_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.input.e0_2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.compose.components.market.ListItemGetter
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import com.landaza.dexaccount.conncet.navigation.ChainSelectionComposableLambda
import com.landaza.dexaccount.conncet.step.ClickRouter
import com.landaza.dexaccount.conncet.step.ComposeLambda
import com.landaza.dexaccount.conncet.step.DispatchLambda
import com.landaza.dexaccount.conncet.step.DispatchingFunction1
import com.landaza.dexaccount.conncet.step.SelectChainComposables
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.position.FuturePositionItemDelegate
import com.landaza.futures.position.UmClosePositionFragment

// Shared lambda class; `a` selects which body runs, the other fields hold the captured values.
class u_2(
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val d: Any?
) : (Any?) -> Any? {

    /**
     * Fixes the tag at 1, the list-building branch; the state passed third is stored as b, while
     * the second list goes to d.
     */
    constructor(c: List<*>, d: List<*>, b: n1_2<*>) : this(c, 1, b, d)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // Stores the new value first, then compares the text held before with newValue.a.b,
            // and only then overwrites the text state; that order is what limits the callback to
            // real text changes. Example: held "ab" and new text "abc" calls onValueChange with
            // "abc", while a new value still carrying "ab" updates both states but skips the
            // callback.
            0 -> {
                val onValueChange = c as (Any?) -> Any?
                val valueState = b as n1_2<Any?>
                val textState = d as n1_2<Any?>
                val newValue = p1 as e0_2
                valueState.value = newValue
                val unchanged = (textState.value as String?) == newValue.a.b
                val annotatedString = newValue.a
                textState.value = annotatedString.b
                if (!unchanged) {
                    onValueChange.invoke(annotatedString.b)
                }
                Unit
            }
            1 -> {
                val primaryItems = c as List<*>
                val secondaryItems = d as List<*>
                val selectedState = b as n1_2<Any?>
                val scope = p1 as f0_2
                // Emission order sets the on-screen order: chain list block, EVM header, primary
                // items, Solana header, secondary items, spacer. Empty lists give zero items, but
                // every header is still emitted.
                f0_2.c(scope, null, SelectChainComposables.chainListLambda, 3)
                f0_2.c(scope, null, SelectChainComposables.evmSectionLambda, 3)
                val primaryKeySelector = g0_2(9)
                val primaryCount = primaryItems.size
                val primaryKeys = ClickRouter(0, primaryKeySelector, primaryItems)
                val primaryContentTypes = DispatchingFunction1(primaryItems, 0)
                val primaryContent = ChainSelectionComposableLambda(1, primaryItems, selectedState)
                // The item count is the list size, and both item content lambdas receive the same
                // selectedState, so one selection spans both sections.
                scope.a(primaryCount, primaryKeys, primaryContentTypes, ComposableLambdaImpl(802480018, primaryContent, true))
                f0_2.c(scope, null, SelectChainComposables.solanaSectionLambda, 3)
                val secondaryKeySelector = k_2(7)
                val secondaryCount = secondaryItems.size
                val secondaryKeys = DispatchLambda(0, secondaryKeySelector, secondaryItems)
                val secondaryContentTypes = ListItemGetter(secondaryItems, 1)
                val secondaryContent = ComposeLambda(0, secondaryItems, selectedState)
                scope.a(secondaryCount, secondaryKeys, secondaryContentTypes, ComposableLambdaImpl(802480018, secondaryContent, true))
                f0_2.c(scope, null, SelectChainComposables.spacerLambda, 3)
                Unit
            }
            else -> {
                // Reached by any tag other than 0 or 1; the click is tracked under
                // "close_position" before the dialog arguments are built.
                val delegate = c as FuturePositionItemDelegate
                val position = b as FuturePosition
                val marketPair = d as FutureMarketPair
                FuturePositionItemDelegate.trackUrlView(delegate, p1 as AsterButton, "close_position")
                val bundle = Bundle()
                bundle.putParcelable("KEY_EXTRA", position)
                val exchangeInfo: Symbol? = marketPair.exchangeInfo
                // Falls back to a tick size of 8 when the market pair has no exchangeInfo.
                bundle.putInt("DEFAULT_TICK_SIZE", if (exchangeInfo != null) exchangeInfo.priceTickSize else 8)
                // As the delegate's showTpslDialog: the view model's flag goes under the dual-position-side key.
                bundle.putBoolean("BOOL_DUAL_POSITION_SIDE", delegate.viewModel.ready)
                val fragment = UmClosePositionFragment()
                fragment.arguments = bundle
                fragment.show(delegate.fragmentManager, null)
                Unit
            }
        }
    }
}
