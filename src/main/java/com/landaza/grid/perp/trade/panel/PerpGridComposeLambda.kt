/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer, so the composable can be restarted without capturing its parameters again. Each public
 * constructor fixes kind and stores its arguments as Any or raw Function types. invoke casts them
 * back to the types the chosen call expects, so a kind only works with the argument shapes its own
 * constructor supplied.
 */
package com.landaza.grid.perp.trade.panel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import button.StyledButton
import com.google.firebase.b_2
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonStyle

/**
 * Restart lambda shared by two composables; [kind] selects which one is re-invoked
 * (0 = SwitchWithTip, 1 = StyledButton).
 */
class PerpGridComposeLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val firstArg: Any,
    private val secondArg: Any,
    private val callback: Function<Unit>,
    private val content: Function2<*, *, *>,
    private val flags: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Button form: it sets kind to 1, so invoke takes the else branch and calls StyledButton.
     */
    constructor(
        firstArg: ButtonStyle,
        secondArg: ButtonSize,
        flag: Boolean,
        callback: Function0<Unit>,
        content: ComposableLambdaImpl,
        flags: Int,
    ) : this(1, flag, firstArg, secondArg, callback, content, flags)

    // changed is accepted but not stored; the restart always passes 1 as changed flags
    constructor(
        flag: Boolean,
        firstArg: String,
        callback: Function1<Boolean, Unit>,
        secondArg: String,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        flags: Int,
    ) : this(0, flag, firstArg, secondArg, callback, content, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?) {
        // Only kind 0 is matched explicitly, and every other value reaches the StyledButton
        // branch.
        when (kind) {
            0 -> {
                val composer = o as androidx.compose.runtime.k_2
                // The stored flags are passed through unchanged as the last argument.
                GridAdvancedPanels.SwitchWithTip(
                    flag,
                    firstArg as String,
                    callback as Function1<Boolean, Unit>,
                    secondArg as String,
                    content as Function2<Composer, Int, Unit>,
                    composer,
                    b_2.p(1),
                    flags
                )
            }
            else -> {
                val composer = o as Composer
                // Here bit 1 is OR-ed into flags before conversion, so flags 6 becomes 7 and flags
                // 7 stays 7.
                StyledButton(
                    firstArg as ButtonStyle,
                    secondArg as ButtonSize,
                    flag,
                    callback as Function0<Unit>,
                    content as ComposableLambdaImpl,
                    composer,
                    b_2.p(flags or 1)
                )
            }
        }
    }
}
