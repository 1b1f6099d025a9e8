/*
 * Holds a text, a Long selection and the platform TextClassification for it as a value object:
 * equality, hashing and printing all cover the three fields, and the selection is handled through
 * t0_2 and g0_2 instead of plain Long operations.
 */
package androidx.compose.foundation.text.selection

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.t0_2

internal class TextClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val textClassification: TextClassification
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false
        if (text != other.text) return false
        if (!t0_2.c(selection, other.selection)) return false
        if (textClassification != other.textClassification) return false
        return true
    }
    /**
     * Equal objects hash alike because the same three fields feed both equals and this hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode() * 31
        result = androidx.compose.animation.g0_2.e(result, 31, selection)
        return textClassification.hashCode() + result
    }

    override fun toString(): String {
        return "TextClassificationResult(text=$text, selection=${t0_2.i(selection)}, textClassification=$textClassification)"
    }
}
