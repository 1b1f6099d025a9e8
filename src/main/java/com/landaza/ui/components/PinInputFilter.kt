/*
 * Filters PIN text as it is edited: when digitsOnly is set, it strips non-digit characters in
 * place, then reports fewer than six characters as partial input and exactly six as a complete
 * code.
 */
package com.landaza.ui.components

import textinput.TextBuffer
import textinput.TextTransformation

internal class PinInputFilter(private val onPartialInput: (String) -> Unit, private val onComplete: (String) -> Unit, private val digitsOnly: Boolean) :
    TextTransformation {
    override fun transform(input: TextBuffer) {
        val buffer = input.text

        if (digitsOnly) {
            val current = buffer.toString()
            val filtered = current.filter { it.isDigit() }
            if (filtered != current) { input.replace(0, buffer.length, filtered) }
        }

        // Empty text and text longer than six characters trigger neither callback.
        if (buffer.length == 0) return
        // six characters complete the code
        if (buffer.length < 6) { onPartialInput(buffer.toString()) }
        if (buffer.length == 6) { onComplete(buffer.toString()) }
    }
}
