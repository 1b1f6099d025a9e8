/*
 * Infix helper that attaches a text view to a price and currency-price pair, giving the triple
 * shape applyPriceTypeText destructures.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView
import app.lanlara.LanlaRaCurrencyPrice

private infix fun Pair<LanlaRaCurrencyPrice?, String>.with(textView: AppCompatTextView)
    : Triple<LanlaRaCurrencyPrice?, String, AppCompatTextView> =
    Triple(first, second, textView)
