/*
 * Launches, in scope c, the coroutine built from state d, without dispatching, then passes b to
 * a.F. Because the start is UNDISPATCHED, the coroutine runs on the calling thread until its first
 * suspension.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Starts the toolbar coroutine for [d] without dispatching, then passes [b] to [a].
 */
class e0_2(
    @JvmField val a: TextFieldSelectionState,
    @JvmField val b: TextToolbarState,
    @JvmField val c: CoroutineScope,
    @JvmField val d: TextFieldSelectionState
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        c.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$3$1`(
                d,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        // This call comes only after the coroutine has reached its first suspension or finished.
        a.F(b)
    }

}
