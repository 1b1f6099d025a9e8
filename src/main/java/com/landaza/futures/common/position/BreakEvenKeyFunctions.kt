/*
 * Each function passes its position and strings straight to a BreakEvenKeysKt static method and
 * returns its result, null included, with no logic of its own.
 */
@file:JvmName("BreakEvenKeyFunctions")

package com.landaza.futures.common.position

import com.landaza.finance.bean.FuturePosition

// The Kotlin forms of BreakEvenKeysKt's static methods, as extensions of the position.

fun FuturePosition.breakEvenKey(value: String): String? = BreakEvenKeysKt.breakEvenKey(this, value)

fun FuturePosition.breakEvenKeyBySide(value: String): String? = BreakEvenKeysKt.breakEvenKeyBySide(this, value)

/**
 * The JvmName keeps this plain function apart on the JVM from the extension above, which compiles
 * to the same (FuturePosition, String) parameters.
 */
@JvmName("breakEvenKeyBySideOf")
fun breakEvenKeyBySide(position: FuturePosition, value: String): String? = BreakEvenKeysKt.breakEvenKeyBySide(position, value)

fun FuturePosition.breakEvenKeyWithTier(value: String?, tier: String?): String? =
    BreakEvenKeysKt.breakEvenKeyWithTier(this, value, tier)
