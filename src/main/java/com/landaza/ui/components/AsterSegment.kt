/*
 * Holds one segment's label, visual type and optional drawable resource id, and builds its
 * equality, hashing and text form from these three fields.
 */
package com.landaza.ui.components

import androidx.annotation.DrawableRes

/**
 * A segment: label [text], styled by [type], with an optional [iconRes].
 */
class AsterSegment(
    val text: String,
    val type: AsterSegmentType = AsterSegmentType.Neutral,
    @DrawableRes val iconRes: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AsterSegment) return false

        if (text != other.text) return false
        if (type != other.type) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        // A null iconRes hashes as 0, and the 31-multiplier chain means segments that are equal
        // under equals get identical hashes.
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AsterSegment(text=$text, type=$type, iconRes=$iconRes)"
    }
}
