/*
 * Launches a toolbar coroutine block built for otherState on the given scope with UNDISPATCHED
 * start, so the block runs in the calling thread until its first suspension. Only then does it
 * pass the toolbar state to F on the first selection state. This class uses the second of the two
 * blocks, where the sibling uses the first.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class d0_2(@JvmField val stateManager: TextFieldSelectionState, @JvmField val selectionManager: TextToolbarState, @JvmField val scope: CoroutineScope, @JvmField val otherState: TextFieldSelectionState) : Function0<Unit> {

    override fun invoke(): Unit {
        val start = CoroutineStart.UNDISPATCHED
        val block = `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$2$1`(otherState, null)
        scope.launch(start = start, block = block as suspend CoroutineScope.() -> Unit)
        stateManager.F(selectionManager)
    }
}
