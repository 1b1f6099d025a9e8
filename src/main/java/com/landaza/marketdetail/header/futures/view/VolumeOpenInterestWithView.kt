/*
 * Infix helper that appends a text view to a nullable string pair, giving the triple
 * setVolumeOpenInterestText destructures.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView

private infix fun Pair<String?, String?>.with(textView: AppCompatTextView)
    : Triple<String?, String?, AppCompatTextView> =
    Triple(first, second, textView)
