// Stand-in for Compose foundation text (androidx.compose.foundation.text): BasicText, BasicTextField and
// keyboard actions. A text field keeps no editing state of its own (the caller holds the value and gets
// edits through onValueChange); nothing is drawn and no keyboard input reaches a composition here.
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

/** What the keyboard's action button does; defaultKeyboardAction runs the default of [imeAction]. */
interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: Int)
}

/** The callbacks for the keyboard's action button, one per IME action. */
open class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default: KeyboardActions = KeyboardActions()
    }
}

/** `m2_2`: the R8 name of KeyboardActions; `m2_2.b` is KeyboardActions.Default (no callbacks). */
class m2_2 : KeyboardActions() {
    companion object {
        @JvmField
        val b: m2_2 = m2_2()
    }
}

/**
 * `n2`: KeyboardOptions built the way the decompiled Java does: keyboard type and IME action, the other
 * options unspecified (bits 2 and 3 of [mask] leave the type and the action unspecified).
 */
class n2(keyboardType: Int, imeAction: Int, mask: Int) :
    KeyboardOptions(keyboardType = if (mask and 4 != 0) 0 else keyboardType, imeAction = if (mask and 8 != 0) -1 else imeAction)

/** `j0_2`: the R8 name of BasicTextFieldKt. The caller holds the value; decorations run once with an empty inner field. */
object j0_2 {
    private val emptyInnerField: Function2<androidx.compose.runtime.Composer, Int, Unit> = { _, _ -> }

    /** BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
     *  singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox). */
    @JvmStatic
    fun a(value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, textStyle: Any?,
          keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
          visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?,
          decorationBox: Function3<*, *, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
          defaults: Int) {
        // a composable lambda is every FunctionN at once, so Kotlin's cast (which checks one arity) would refuse it
        val lambda = decorationBox as? androidx.compose.runtime.internal.ComposableLambda
        @Suppress("UNCHECKED_CAST")
        if (lambda != null) lambda(emptyInnerField, composer, 0)
        else (decorationBox as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>?)?.invoke(emptyInnerField, composer, 0)
    }

    /** BasicTextField(state, modifier, enabled, inputTransformation, textStyle, keyboardOptions, lineLimits,
     *  cursorBrush, decorator, scrollState): the state holds the text; the decorator runs once around an empty
     *  inner field; nothing is drawn. */
    @JvmStatic
    fun b(state: Any?, modifier: Modifier?, enabled: Boolean, inputTransformation: Any?, textStyle: Any?,
          keyboardOptions: Any?, lineLimits: Any?, cursorBrush: Any?, decorator: z.g_2?, scrollState: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        decorator?.a(ComposableLambdaImpl(0, emptyInnerField, false), composer, 0)
    }

    /** The same BasicTextField with its default mask (the restart form). */
    @JvmStatic
    fun c(state: Any?, modifier: Modifier?, enabled: Boolean, inputTransformation: Any?, textStyle: Any?,
          keyboardOptions: Any?, lineLimits: Any?, cursorBrush: Any?, decorator: z.g_2?, scrollState: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        b(state, modifier, enabled, inputTransformation, textStyle, keyboardOptions, lineLimits, cursorBrush,
            decorator, scrollState, composer, changed)

    /** The selection handles of a field with [state] (the restart form); the stand-in draws none. */
    @JvmStatic
    fun e(state: androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
          composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}

@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    onTextLayout: ((Any?) -> Unit)? = null,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: (Any?) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    decorationBox {}
}
