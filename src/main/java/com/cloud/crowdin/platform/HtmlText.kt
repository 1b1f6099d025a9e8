package com.cloud.crowdin.platform

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This translated text with its HTML markup (bold, links, line breaks) turned into spans. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
