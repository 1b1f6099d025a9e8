// Stand-in for Compose (androidx.compose.foundation.text): the coroutine bodies that the app's copies of the text
// fields launch, under the compiled names they build them by: the focused legacy field brings its selection end
// into view (s1_2), and BasicTextField's text toolbar runs copy, paste and cut on the selection state (c0_2, d0_2,
// e0_2, in the toolbar's order). Each takes the compiled constructor's trailing continuation and ignores it.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.text.input.e0_2
import androidx.compose.ui.text.input.x_2
import androidx.compose.ui.text.t0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class `CoreTextFieldKt$CoreTextField$focusModifier$1$1$1$1`(
    private val requester: androidx.compose.foundation.relocation.a_2,
    private val value: e0_2,
    private val state: o2_2,
    private val layout: z3_2,
    private val offsetMapping: x_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The selection end's box (the character before it at the text's end, a default-height caret in empty text). */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = layout.a
        val end = offsetMapping.i(t0_2.f(value.b))
        val rect = if (end < result.a.a.b.length) {
            result.b(end)
        } else if (end != 0) {
            result.b(end - 1)
        } else {
            val delegate = state.a
            val defaultSize = i3_2.b(delegate.b, delegate.g, delegate.h)
            o0.e_2(0f, 0f, 1f, (defaultSize and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(rect)
    }
}

class `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$1$1`(
    private val state: TextFieldSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.copy()
}

class `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$2$1`(
    private val state: TextFieldSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.paste()
}

class `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$3$1`(
    private val state: TextFieldSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.cut()
}
