// Stand-in for Compose (androidx.compose.ui.text.input): text field values, visual transformations and the
// keyboard options' value types. Java names TextFieldValue `e0_2`, OffsetMapping `x_2`, VisualTransformation
// `n0_2` (its None `m0_2`, read as `n0_2.a_2.a`) and TransformedText `l0_2`.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.b_2

/** The text of a field with its selection (packed TextRange) and composition. Java reads `a`, `b`. */
open class TextFieldValue(@JvmField val a: AnnotatedString, @JvmField val b: Long, val compositionValue: Long? = null) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(b_2(text), selection.packedValue, composition?.packedValue)

    val annotatedString: AnnotatedString get() = a
    val text: String get() = a.text
    val selection: TextRange get() = TextRange(b)
    val composition: TextRange? get() = compositionValue?.let { TextRange(it) }

    fun copy(text: String = this.text, selection: TextRange = this.selection): TextFieldValue =
        e0_2(b_2(text), selection.packedValue)

    override fun equals(other: Any?) = other is TextFieldValue && a == other.a && b == other.b && compositionValue == other.compositionValue
    override fun hashCode() = (a.hashCode() * 31 + b.hashCode()) * 31 + (compositionValue?.hashCode() ?: 0)
    override fun toString() = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
}

/** `e0_2`: the R8 name of TextFieldValue. */
class e0_2(annotatedString: AnnotatedString, selection: Long) : TextFieldValue(annotatedString, selection) {
    constructor(text: String, selection: Long) : this(b_2(text), selection)
}

/** Maps offsets between the original and the transformed text. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity: OffsetMapping = object : x_2 {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}

/** `x_2`: the R8 name of OffsetMapping; `i` is originalToTransformed. */
interface x_2 : OffsetMapping {
    fun i(offset: Int): Int = originalToTransformed(offset)
}

open class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping) {
    override fun equals(other: Any?) = other is TransformedText && text == other.text && offsetMapping == other.offsetMapping
    override fun hashCode() = text.hashCode() * 31 + offsetMapping.hashCode()
}

/** `l0_2`: the R8 name of TransformedText. */
class l0_2(text: AnnotatedString, offsetMapping: OffsetMapping) : TransformedText(text, offsetMapping)

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None: VisualTransformation get() = n0_2.a_2.a
    }
}

/** `n0_2`: the R8 name of VisualTransformation; the decompiled transformations implement `a(text)`. */
interface n0_2 : VisualTransformation {
    fun a(text: b_2): l0_2
    override fun filter(text: AnnotatedString): TransformedText = a(text as? b_2 ?: b_2(text.text, text.annotations))

    /** Java: `n0_2.a_2.a` is VisualTransformation.None. */
    abstract class a_2 {
        companion object {
            @JvmField val a: m0_2 = m0_2()
        }
    }
}

/** `m0_2`: VisualTransformation.None, the identity. */
class m0_2 : n0_2 {
    override fun a(text: b_2): l0_2 = l0_2(text, OffsetMapping.Identity)
}

@JvmInline
value class KeyboardType(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Text"; 2 -> "Ascii"; 3 -> "Number"; 4 -> "Phone"; 5 -> "Uri"; 6 -> "Email"; 7 -> "Password"
        8 -> "NumberPassword"; 9 -> "Decimal"; else -> "Unspecified"
    }

    /** The values as the Ints KeyboardOptions takes. */
    companion object {
        const val Unspecified = 0; const val Text = 1; const val Ascii = 2; const val Number = 3; const val Phone = 4
        const val Uri = 5; const val Email = 6; const val Password = 7; const val NumberPassword = 8; const val Decimal = 9
    }
}

@JvmInline
value class ImeAction(val value: Int) {
    override fun toString() = when (value) {
        -1 -> "Unspecified"; 0 -> "None"; 1 -> "Default"; 2 -> "Go"; 3 -> "Search"; 4 -> "Send"; 5 -> "Previous"
        6 -> "Next"; 7 -> "Done"; else -> "Invalid"
    }

    /** The values as the Ints KeyboardOptions takes. */
    companion object {
        const val Unspecified = -1; const val None = 0; const val Default = 1; const val Go = 2; const val Search = 3
        const val Send = 4; const val Previous = 5; const val Next = 6; const val Done = 7
    }
}

@JvmInline
value class KeyboardCapitalization(val value: Int) {
    override fun toString() = when (value) {
        -1 -> "Unspecified"; 0 -> "None"; 1 -> "Characters"; 2 -> "Words"; 3 -> "Sentences"; else -> "Invalid"
    }

    companion object {
        const val Unspecified = -1; const val None = 0; const val Characters = 1; const val Words = 2; const val Sentences = 3
    }
}

/** What a text field asks the keyboard for. */
class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization(KeyboardCapitalization.None),
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType(KeyboardType.Text),
    val imeAction: ImeAction = ImeAction(ImeAction.Default),
    val hintLocales: Any? = null,
)
