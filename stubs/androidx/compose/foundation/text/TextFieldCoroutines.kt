// Stand-in for Compose (androidx.compose.foundation.text): the coroutine bodies that the app's copies of the text
// fields launch, under the compiled names they build them by: the focused legacy field's (s1_2) and the three of
// BasicTextField's text toolbar (c0_2, d0_2, e0_2). Nothing is laid out, scrolled or selected in the stand-in, so
// each body does nothing. Each takes the compiled constructor's trailing continuation and ignores it.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.text.input.e0_2
import androidx.compose.ui.text.input.x_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class `CoreTextFieldKt$CoreTextField$focusModifier$1$1$1$1`(
    requester: androidx.compose.foundation.relocation.a_2,
    value: e0_2,
    state: o2_2,
    layout: z3_2,
    offsetMapping: x_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

class `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$1$1`(
    state: TextFieldSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

class `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$2$1`(
    state: TextFieldSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

class `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1$showTextToolbar$2$3$1`(
    state: TextFieldSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
