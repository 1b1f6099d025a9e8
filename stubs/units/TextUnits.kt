// Stand-in for Compose's TextUnit builders (androidx.compose.ui.unit.TextUnitKt) under the names the decompiled
// Java calls: a text size packed as androidx.compose.ui.unit.TextUnit packs it (unit in the high 32 bits).
package units

import androidx.compose.ui.unit.TextUnit

private const val SP = 0x100000000L
private const val EM = 0x200000000L

object TextUnits {
    /** [value] sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = TextUnit.pack(SP, value.toFloat()).packedValue

    /** [value] with the unit bits [type], packed. */
    @JvmStatic
    fun pack(value: Float, type: Long): Long = TextUnit.pack(type, value).packedValue
}

object Preconditions {
    @JvmStatic
    fun sp(value: Int): Long = TextUnit.pack(SP, value.toFloat()).packedValue

    @JvmStatic
    fun em(value: Double): Long = TextUnit.pack(EM, value.toFloat()).packedValue

    /** [value] with the unit bits [type], packed. */
    @JvmStatic
    fun textUnitOf(value: Float, type: Long): Long = TextUnit.pack(type, value).packedValue
}

/** Dp comparison on the raw dp values. */
object DpMath {
    @JvmStatic
    fun compare(first: Float, second: Float): Int = first.compareTo(second)
}
