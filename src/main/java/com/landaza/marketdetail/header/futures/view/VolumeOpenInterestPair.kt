/*
 * Infix helper that pairs nullable volume and open-interest strings, left operand first.
 */
package com.landaza.marketdetail.header.futures.view

private infix fun String?.and(volumeOpenInterest: String?): Pair<String?, String?> =
    Pair(this, volumeOpenInterest)
