// Stand-in for Compose's TextUnit builder (sp) under the name these callers use; it hands on to
// units.TextUnits, which packs the size as Compose's TextUnit does.
package app.units

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = units.TextUnits.sp(value)
}
