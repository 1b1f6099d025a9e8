/*
 * Supplies two composable bodies behind one ComposableLambda4, chosen by caseIndex: case 0 shows
 * StepEnableTradeScreen for a DexAccountViewModel, and every other index draws one row of a lazy
 * chain list. Each path keeps its callback in a composer slot and builds a new one only when the
 * captured input reports a change or the slot holds Composer.a_2.a. The row path marks its
 * SelectChainPo as selected when its chainId equals the shared MutableState value, and it hands
 * that same state to ChainIdUpdater.
 */
package com.landaza.dexaccount.conncet.navigation

import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexaccount.conncet.step.ChainIdUpdater
import com.landaza.dexaccount.conncet.step.ChainOptionItem
import com.landaza.dexaccount.conncet.step.StepEnableTradeScreen
import com.landaza.dexaccount.conncet.vo.SelectChainPo

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.x2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import lambdas.ComposableLambda4

import kotlin.Unit
import kotlin.jvm.functions.Function0

import navgraph.AuthenticatorState

/**
 * The meaning of viewModelOrList and extraArg depends on caseIndex: case 0 needs a
 * DexAccountViewModel and an AuthenticatorState, and any other index needs a List of SelectChainPo
 * and a MutableState<String>, so a mismatched pair fails with ClassCastException inside invoke.
 */
class ChainSelectionComposableLambda(
    val caseIndex: Int,
    val viewModelOrList: Any?,
    val extraArg: Any?,
) : ComposableLambda4 {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 reads only the composer from p3, and p1, p2 and p4 are ignored.
                val composer = p3 as Composer

                val model = viewModelOrList as DexAccountViewModel

                composer.L(-1374615546)
                val navController = extraArg as AuthenticatorState
                val changed = composer.y(navController)
                var onBack = composer.w()

                // Remembered callback is rebuilt when the controller changes
                if (changed || onBack == Composer.a_2.a) {
                    onBack = p_2(navController, 5)
                    composer.p(onBack)
                }
                composer.F()
                val onRestart = onBack as () -> Unit
                val content: @Composable () -> Unit = { StepEnableTradeScreen(model, onRestart) }
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }

            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val selectedChainId = extraArg as MutableState<String>

                // Compose change flags for the item scope and the index
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.K(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Worked example: with changedFlags 0, K(itemScope) false and d(index) false,
                // dirty becomes 2 and then 2 or 16 = 18.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }

                // 0x93 keeps bits 1, 2, 16 and 128, and the second argument is false only when
                // those bits equal 146; for dirty 18 the result is 18 != 146, so it is true.
                if (composer.o(dirty and 1, (dirty and 0x93) != 146))
                {
                    // index must lie within the list and the element there must be a
                    // SelectChainPo, or this line throws.
                    val po = (viewModelOrList as List<*>)[index] as SelectChainPo
                    composer.L(1299382572)
                    // Is item selected?
                    val selected: Boolean = (selectedChainId.value == po.chainId)
                    composer.L(319015169)
                    val poChanged = composer.y(po)
                    var onClick = composer.w()
                    if (poChanged || onClick === Composer.a_2.a) {
                        onClick = ChainIdUpdater(po, selectedChainId as androidx.compose.runtime.n1_2<String>)
                        composer.p(onClick)
                    }

                    composer.F()
                    val onSelect = onClick as () -> Unit
                    val row: @Composable () -> Unit = { ChainOptionItem(po, selected, onSelect) }
                    (row as (Composer, Int) -> Unit).invoke(composer, 0)
                    // The 12f spacer is drawn after each row in the same branch, so it is skipped
                    // whenever the row is skipped.
                    x2_2.a(composer, SizeKt.d(Modifier, 12f))
                    composer.F()
                } else {
                    composer.D()
                }
            }

        }
        return Unit
    }
}
