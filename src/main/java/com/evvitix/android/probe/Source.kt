/*
 * Probe target with a name, host node and key; EMPTY holds empty strings.
 */
package com.evvitix.android.probe

data class Source(
        val name: String?,
        val node: String?,
        val key: String?) {
    companion object {
        val EMPTY = Source("", "", "")
    }
}
