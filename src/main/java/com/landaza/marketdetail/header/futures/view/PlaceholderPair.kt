/*
 * Infix helper that pairs two nullable strings, keeping the order they are written in.
 */
package com.landaza.marketdetail.header.futures.view

private infix fun String?.and(placeholder: String?): Pair<String?, String?> =
    Pair(this, placeholder)
