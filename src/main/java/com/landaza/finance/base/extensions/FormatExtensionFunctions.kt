@file:JvmName("FormatExtensionFunctions")

package com.landaza.finance.base.extensions

/** The Kotlin form of [FormatExtensionsKt.truncateStart]. */
fun truncateStart(digits: Int, value: String): String = FormatExtensionsKt.truncateStart(digits, value)

/** The Kotlin form of [FormatExtensionsKt.truncateEnd]. */
fun truncateEnd(digits: Int, value: String): String = FormatExtensionsKt.truncateEnd(digits, value)
