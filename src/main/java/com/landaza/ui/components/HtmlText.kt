package com.landaza.ui.components

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/**
 * [text] as HTML in a TextView: its links are tappable and hand their address to [onHrefClick]
 * instead of opening it. [lineHeight] is a line-spacing multiplier; 0 keeps the default spacing.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit,
    isMediumBold: Boolean,
    lineHeight: Float,
    onHrefClick: (String) -> Unit,
) {
    AndroidView(
        factory = { context -> TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() } },
        modifier = modifier,
        update = { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.value)
            view.paint.isFakeBoldText = isMediumBold
            if (lineHeight > 0f) view.setLineSpacing(0f, lineHeight)
            view.text = linkified(text, onHrefClick)
        },
    )
}

/** The HTML of [html] with each link's span replaced by one that reports its address. */
private fun linkified(html: String, onHrefClick: (String) -> Unit): Spannable {
    val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        val url = span.url
        spanned.removeSpan(span)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onHrefClick(url)
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanned
}
