/*
 * Turns the keyframes stored in a b_2 into the data for a b3_2: a sorted timestamp list and, for
 * each stored timestamp, the value converted to a vector together with its second field. The
 * stored entries are read by scanning the map's packed slot markers. The timestamp 0 and the end
 * time _this_.a are then added if the map lacks them.
 */
package androidx.compose.animation.core

import errors.ErrorLogger
import java.util.Arrays

class v0_2<T>(@JvmField val a: b_2<T>) : a0_2<T> {

    override fun <V : p_2> a(converter: g2_2<T, V>): b3_2<V> {
        val _this_ = a
        val mapOfIntKeys = _this_.b
        // Capacity e + 2 leaves room for the two timestamps that may be added after the scan.
        val timestamps = androidx.collection.w_2(mapOfIntKeys.e + 2)
        val keyframes = androidx.collection.x_2<a3_2<V>>(mapOfIntKeys.e)
        val keyframe_keys = mapOfIntKeys.b
        val keyframe_values = mapOfIntKeys.c_3
        val labels = mapOfIntKeys.a
        // The scan covers the marker groups 0 through size - 2.
        val lastIndex = labels.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = labels[index]
                // Each Long packs eight one-byte slot markers. This mask test skips a group it
                // marks as having no entries, and inside a group a byte below 128 marks a filled
                // entry.
                val isFull = ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L
                if (isFull) {
                    // offset is 1 only when index equals lastIndex. With lastIndex 2, index 0
                    // scans 8 slots and index 2 scans 7, which also ends the outer loop through
                    // the check below.
                    val offset = (index - lastIndex).inv() ushr 31
                    val range = 0 until 8 - offset
                    for (slotIndex in range) {
                        if ((slot and 0xFFL) < 128L) {
                            // slot must be full, so let's access its contents
                            val entryIndex = (index shl 3) + slotIndex
                            val t = keyframe_keys[entryIndex]
                            val keyframe = keyframe_values[entryIndex] as a_2<*>
                            // add timestamp & corresponding vector to keyframes
                            timestamps.c(t)
                            val vectorValue: V = converter.a().invoke(keyframe.a as T)
                            keyframes.i(t, a3_2(vectorValue, keyframe.b))
                        }
                        slot = slot shr 8
                    }
                    // check if we terminated the inner loop early
                    if (range.endInclusive != 7) {
                        // don't check additional spots if our loop terminated early
                        break
                    }
                }
                if (index != lastIndex) {
                    index += 1
                } else {
                    break
                }
            }
        }
        // make sure there's an initial & final keyframe
        if (!mapOfIntKeys.a(0)) {
            // insert 0 at the front of the timestamps
            val size = timestamps.b
            if (size < 0) {
                ErrorLogger.fail("Index must be between 0 and size")
            }
            // Grows capacity by one and shifts the current values one slot right, so [300, 500]
            // becomes [0, 300, 500].
            timestamps.d(size + 1)
            val content = timestamps.a
            val currentSize = timestamps.b
            if (currentSize != 0) {
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            timestamps.b++
        }
        if (!mapOfIntKeys.a(_this_.a)) {
            timestamps.c(_this_.a)
        }
        val sortSize = timestamps.b
        if (sortSize != 0) {
            // Keys come out in slot order rather than time order, so only the first b used entries
            // are sorted.
            Arrays.sort(timestamps.a, 0, sortSize)
        }
        return b3_2(timestamps, keyframes, _this_.a, d0_2.b)
    }

    class a_2<T> : t0_2<T> {

        constructor() : super(null, null) {
            throw NullPointerException()
        }

        constructor(value: Float?, easing: b0_2?) : super(value, easing)

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is a_2<*>) {
                // Equal only when both a and b match.
                if (other.a == a && other.b == b) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            val value = a
            val hash = u0_2.b(0, (value?.hashCode() ?: 0) * 31, 31)
            return b.hashCode() + hash
        }
    }

    class b_2<T> : w0_2<T, a_2<T>>() {

        /**
         * Stores a new entry for timestamp through b.i, using d0_2.b as its second value, and
         * returns that entry.
         */
        fun a(timestamp: Int, value: Float?): a_2<T> {
            val entry = a_2<T>(value, d0_2.b)
            b.i(timestamp, entry)
            return entry
        }
    }
}
