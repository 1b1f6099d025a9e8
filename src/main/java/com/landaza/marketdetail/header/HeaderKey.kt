/*
 * Base for header keys whose equality and hash depend only on key and the exact runtime class, so
 * subclasses with equal keys never match.
 */
package com.landaza.marketdetail.header

abstract class HeaderKey internal constructor(
    val key: String?
) {
    final override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (javaClass == other?.javaClass) {
            this.key == (other as HeaderKey).key
        } else {
            false
        }
    }
}
