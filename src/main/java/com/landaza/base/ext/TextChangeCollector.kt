/*
 * Lets a String collector take CharSequence values: each is converted with toString, and null
 * stays null.
 */
package com.landaza.base.ext

import kotlinx.coroutines.flow.FlowCollector

class TextChangeCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<CharSequence?> {
    override suspend fun emit(value: CharSequence?) =
        collector.emit(value?.toString())
}
