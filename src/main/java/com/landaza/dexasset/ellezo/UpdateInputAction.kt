/*
 * Turns typed text into a decimal string with at most two fraction digits, then stores the parsed
 * amount and shows the cleaned text.
 */
package com.landaza.dexasset.ellezo

import com.landaza.base.ext.toBigDecimalOrZero_

internal class UpdateInputAction(private val receiver: ElleZoViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        val sanitized = buildString {
            var separatorIndex = -1
            for (char in s) {
                when {
                    char.isDigit() -> append(char)
                    // Only the first dot is kept; later dots and every non-digit are dropped.
                    char == '.' && separatorIndex == -1 -> {
                        separatorIndex = length
                        append(char)
                    }
                }
            }
            // For "12.3456", separatorIndex is 2 and length is 7, which is more than 5, so the
            // text is cut to "12.34".
            if (separatorIndex >= 0 && length > separatorIndex + 3) {
                setLength(separatorIndex + 3)
            }
        }
        receiver.amount = sanitized.toBigDecimalOrZero_()
        receiver.updateUiState(sanitized)
    }
}
