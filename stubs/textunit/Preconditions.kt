// Stand-in for Compose's TextUnit helpers (androidx.compose.ui.unit.TextUnitKt) under the name the decompiled
// code calls: the arithmetic check and the packing of a value with a unit.
package textunit

import androidx.compose.ui.unit.TextUnit

object Preconditions {
    /** Throws for an unspecified size, which has no number to compute with. */
    @JvmStatic
    fun checkUnit(packed: Long) {
        require(TextUnit(packed).type != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** [value] with the unit bits [type] (TextUnit's high 32 bits). */
    @JvmStatic
    fun pack(value: Float, type: Long): Long = TextUnit.pack(type, value).packedValue
}
