// Stand-in for Compose (androidx.compose.ui.text.input): the legacy (value-based) text field's edit commands,
// the edit processor that applies them and the text input service and session, under the names the app's copies
// of CoreTextField use: `j_2` is EditCommand, `m_2` FinishComposingTextCommand, `b_2` CommitTextCommand, `h_2`
// DeleteSurroundingTextCommand, `k_2` EditProcessor, `g0_2` TextInputService, `k0_2` TextInputSession, `p_2`
// ImeOptions. The processor applies the commands it is handed to its own text; no keyboard opens here, so no
// platform input service is built and no session starts.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import java.util.concurrent.atomic.AtomicReference

/** One edit of a text field's text, selection or composition. */
interface EditCommand

typealias j_2 = EditCommand

/** Ends the composition; the text stays. */
class FinishComposingTextCommand : EditCommand

typealias m_2 = FinishComposingTextCommand

/** Puts text [a] in place of the composition (or the selection) and moves the cursor by [b] as the IME asks. */
class CommitTextCommand(@JvmField val a: AnnotatedString, @JvmField val b: Int) : EditCommand

typealias b_2 = CommitTextCommand

/** `h_2`: deletes [a] characters before the selection and [b] after it. */
class h_2(@JvmField val a: Int, @JvmField val b: Int) : EditCommand {
    override fun toString() = "delete $a characters before the selection and $b after it"
}

// The commands below are named only by the first commit's edit-command formatter (foundation.y_2 kind 6); nothing builds one
// here, so the processor has no body for them.
class SetComposingTextCommand(@JvmField val a: AnnotatedString, @JvmField val b: Int) : EditCommand
class MoveCursorCommand : EditCommand
class BackspaceCommand : EditCommand
class DeleteAllCommand : EditCommand
class i_2 : EditCommand
class b0_2 : EditCommand
class d0_2 : EditCommand

typealias p_2 = ImeOptions

/**
 * `k_2`: the edit processor, holding a field's text from [value] on. [a] applies a batch of commands to it and answers
 * the new value.
 */
class k_2(value: TextFieldValue = e0_2("", 0L)) {
    private val text = StringBuilder(value.text)
    private var selectionStart = minOf(value.selection.start, value.selection.end)
    private var selectionEnd = maxOf(value.selection.start, value.selection.end)
    private var compositionStart = value.composition?.let { minOf(it.start, it.end) } ?: -1
    private var compositionEnd = value.composition?.let { maxOf(it.start, it.end) } ?: -1

    fun a(commands: List<*>): e0_2 {
        for ((index, command) in commands.withIndex()) {
            try {
                applyTo(command as EditCommand)
            } catch (e: Exception) {
                throw RuntimeException("Edit command ${index + 1} of ${commands.size} could not be applied", e)
            }
        }
        return e0_2(text.toString(), TextRange(selectionStart, selectionEnd).packedValue)
    }

    private fun applyTo(command: EditCommand) {
        when (command) {
            is FinishComposingTextCommand -> {
                compositionStart = -1
                compositionEnd = -1
            }
            is CommitTextCommand -> {
                val inserted = command.a.b
                val start = if (compositionStart >= 0) compositionStart else selectionStart
                val end = if (compositionStart >= 0) compositionEnd else selectionEnd
                text.replace(start, end, inserted)
                compositionStart = -1
                compositionEnd = -1
                // The new cursor counts from the end of the inserted text when positive, from its start otherwise.
                val cursor = if (command.b > 0) start + inserted.length + command.b - 1 else start + command.b
                selectionStart = cursor.coerceIn(0, text.length)
                selectionEnd = selectionStart
            }
            is h_2 -> {
                delete(selectionEnd, minOf(text.length, selectionEnd + command.b))
                delete(maxOf(0, selectionStart - command.a), selectionStart)
            }
            else -> throw IllegalArgumentException("$command is not applied by the stand-in")
        }
    }

    /** Deletes [start, end) and moves the selection and composition with the text after it. */
    private fun delete(start: Int, end: Int) {
        if (start >= end) return
        text.delete(start, end)
        fun moved(index: Int) = if (index >= end) index - (end - start) else minOf(index, start)
        selectionStart = moved(selectionStart)
        selectionEnd = moved(selectionEnd)
        if (compositionStart >= 0) {
            compositionStart = moved(compositionStart)
            compositionEnd = moved(compositionEnd)
            if (compositionStart == compositionEnd) {
                compositionStart = -1
                compositionEnd = -1
            }
        }
    }
}

/** The platform's text input: [h] starts input, [a] tells the focused rectangle, [c] the field's text layout. */
interface PlatformTextInputService {
    fun h(value: e0_2, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Any?, onImeActionPerformed: (ImeAction) -> Unit)
    fun a(rect: o0.e_2)
    fun c(
        value: e0_2,
        offsetMapping: OffsetMapping,
        layoutResult: androidx.compose.ui.text.n0_2,
        textFieldToRootTransform: (Any?) -> Any?,
        innerTextFieldBounds: o0.e_2,
        decorationBoxBounds: geometry.ComparableItem,
    )
    fun updateState(oldValue: e0_2?, newValue: e0_2)
}

/** `g0_2`: the text input service over platform service [a]; [b] holds the session that is open, if any. */
class g0_2(@JvmField val a: PlatformTextInputService) {
    @JvmField val b = AtomicReference<k0_2?>(null)
}

/** `k0_2`: an input session of service [a] on platform service [b]; open while the service holds it. */
class k0_2(@JvmField val a: g0_2, @JvmField val b: PlatformTextInputService) {
    /** Hands the field's new value to the platform while this session is open. */
    fun a(oldValue: e0_2?, newValue: e0_2) {
        if (a.b.get() == this) b.updateState(oldValue, newValue)
    }
}
