// Stand-in for Compose: IntOffset arithmetic over packed values (x in the high 32 bits, y in the low 32),
// under the name the merged placement code uses.
package density

object IntOffsets {
    /** The sum of two packed offsets, x and y added apart. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
