package position

import androidx.compose.runtime.State

/**
 * A position held as state (a [geometry.PackedPoint]) and the mapping of its packed value to what
 * is placed there; ComponentValueProvider's kind 26 maps it once the position is set.
 */
class PositionMapper(val positionState: State<*>, val mapper: Mapper) {

    /** Maps a packed point to its placed value. */
    fun interface Mapper {
        fun map(packedValue: Long): Any?
    }
}
