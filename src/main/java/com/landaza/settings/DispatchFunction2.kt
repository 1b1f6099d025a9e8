/*
 * Wraps one of two captured argument sets in a single two-argument function and picks the
 * behaviour from kind, which the chosen constructor fixes. Kind 0 forwards the captured list, both
 * callbacks and the modifier to SlotList.content, together with the composer passed as the first
 * argument. Kind 1 parses an extended timestamp extra field from the captured source and stores
 * the decoded times into the three Ref holders, which act as out-parameters for the caller. Every
 * call returns Unit, and arguments of the wrong type for the kind make the casts in invoke throw
 * ClassCastException.
 */
package com.landaza.settings

import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * Two-argument callback with two uses: recomposing the slot list, and reading the extended
 * timestamp extra field of a zip entry.
 */
class DispatchFunction2 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as the zip
     * branch.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(
        data: List<*>,
        onSlotClick: Function1<*, *>,
        onViewClick: Function1<*, *>,
        modifier: j_2,
        changed: Int,
    ) {
        // The changed argument is not stored; invoke passes a value from b_2.p(1) in its place.
        kind = 0
        primary = data
        secondary = onSlotClick
        tertiary = onViewClick
        quaternary = modifier
    }

    constructor(
        source: BufferedSource,
        modifiedTime: Ref.ObjectRef<*>,
        accessedTime: Ref.ObjectRef<*>,
        createdTime: Ref.ObjectRef<*>,
    ) {
        kind = 1
        primary = source
        secondary = modifiedTime
        tertiary = accessedTime
        quaternary = createdTime
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val data = primary as List<*>
                val onSlotClick = secondary as Function1<*, *>
                val onViewClick = tertiary as Function1<*, *>
                val modifier = quaternary as j_2
                val composer = p1 as k_2
                SlotList.content(data, onSlotClick, onViewClick, modifier, composer, com.google.firebase.b_2.p(1))
                return Unit
            }
            else -> {
                val source = primary as BufferedSource
                val modifiedTime = secondary as Ref.ObjectRef<Any?>
                val accessedTime = tertiary as Ref.ObjectRef<Any?>
                val createdTime = quaternary as Ref.ObjectRef<Any?>
                // The first argument is the extra field header id and the second is its data size
                // in bytes.
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // 21589 (0x5455) is the extended timestamp extra field; its flag byte tells which
                // of the three 4-byte times follow.
                if (headerId == 21589) {
                    var requiredSize = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    // Example: flags 5 (modified and created) give requiredSize 5 and a check
                    // against 9, so a dataSize of 8 throws before any time is read.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    if (hasModified) {
                        modifiedTime.element = source.readIntLe()
                    }
                    if (hasAccessed) {
                        accessedTime.element = source.readIntLe()
                    }
                    if (hasCreated) {
                        createdTime.element = source.readIntLe()
                    }
                }
                // Other header ids, and any bytes beyond the times read, are left unread in
                // source.
                return Unit
            }
        }
    }
}
