/*
 * Pushes the edited text into a producer channel after each change; the other two callbacks do
 * nothing.
 */
package com.landaza.base.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class TextChangeListener(
    private val scope: ProducerScope<CharSequence>
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Blocks the calling thread while the channel is full.
        scope.trySendBlocking(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
