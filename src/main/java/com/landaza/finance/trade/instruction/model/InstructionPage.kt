/*
 * Holds the content of one instruction page: a styled title, an illustration, a description and
 * sections with separate buy and sell pictures. RichTextBuilder appends StyledText pieces in
 * order. A piece with a TextSpanStyle is first wrapped so that its colour or clickable span covers
 * that piece alone.
 */
package com.landaza.finance.trade.instruction.model

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlin.math.max

class InstructionPage(
    val title: SpannableStringBuilder,
    val picture: IllustrationInfo,
    val description: CharSequence,
    val sections: List<InstructionSection>,
) {
    class StyledText(@JvmField val text: String, @JvmField val style: TextSpanStyle?)

    class IllustrationInfo(
        val icon: Drawable?,
        val labels: List<IllustrationLabel>,
    ) {
        class IllustrationLabel(
            val icon: Drawable?,
            val label: CharSequence
        )
    }

    object RichTextBuilder {
        fun build(vararg styledText: StyledText): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                styledText.forEach {
                    // A null style appends the plain string. For example, "Buy " unstyled then
                    // "now" with a ColorSpanStyle colours only characters 4 to 7 of the result.
                    val span = it.style?.apply(it.text) ?: it.text
                    append(span)
                }
            }
        }
    }

    abstract class TextSpanStyle {
        abstract fun apply(text: String): SpannableString

        class ClickableSpanStyle(val spanId: Int, val onClick: () -> Unit) : TextSpanStyle() {
            override fun apply(text: String): SpannableString {
                val spannable = SpannableString(text)
                // EXCLUSIVE_EXCLUSIVE keeps the span from widening onto text inserted at its
                // edges, such as the next appended piece.
                spannable.setSpan(
                    ClickableColorSpan(this),
                    0,
                    max(0, text.length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannable
            }
        }

        class ColorSpanStyle(val color: Int) : TextSpanStyle() {
            override fun apply(text: String): SpannableString {
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    max(0, text.length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannable
            }
        }
    }

    /**
     * Being a data class, two sections with equal fields compare equal.
     */
    data class InstructionSection(
        val title: CharSequence,
        val description: CharSequence,
        val buyPicture: IllustrationInfo,
        val sellPicture: IllustrationInfo,
    )
}
