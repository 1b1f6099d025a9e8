// Stand-in for Compose's text-field input filter (InputTransformation over a TextFieldBuffer) under the names the
// app's filters use: a transformation edits the buffer in place before the text field takes it. It is the R8-named
// InputTransformation `z.b_2` that the decompiled Java chains and hands to the field.
package textinput

fun interface TextTransformation : z.b_2 {
    override fun transform(input: TextBuffer)
}

/** The text being entered; [text] reads the current content, edits show at once. */
class TextBuffer(initial: CharSequence) {
    private val content = StringBuilder(initial)

    val text: CharSequence get() = content

    val length: Int get() = content.length

    /** Replaces the characters start until end with [replacement]. */
    fun replace(start: Int, end: Int, replacement: CharSequence) {
        content.replace(start, end, replacement.toString())
    }

    override fun toString(): String = content.toString()
}
