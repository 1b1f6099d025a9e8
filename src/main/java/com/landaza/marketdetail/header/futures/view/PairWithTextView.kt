/*
 * Infix helper that pairs a string with the text view it belongs to.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView

private infix fun String.with(textView: AppCompatTextView): Pair<String, AppCompatTextView> =
    Pair(this, textView)
