/*
 * Registers a TextChangeListener on the EditText so its edits feed this producer.
 */
package com.landaza.base.ext

import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<CharSequence>.watchTextChanges(
    text: EditText
) {
    val listener = TextChangeListener(this)
    text.addTextChangedListener(listener)
    // Suspends until the channel is closed or cancelled, and removes the listener in either case.
    awaitClose {
        text.removeTextChangedListener(listener)
    }
}
