package com.landaza.marketdetail.utils

/** The Kotlin form of [NumberFormatUtils.formatPlainNumber]. */
fun String.formatPlainNumber(): String? = NumberFormatUtils.formatPlainNumber(this)
