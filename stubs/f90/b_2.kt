// Stand-in for the Kotlin standard library's closed float range (kotlin.ranges' ClosedFloatRange, internal
// there, the class `a..b` builds for floats) under the short name the code uses: the floats from start
// to endInclusive, both included. It is the range that bounds.ValueRange names (a slider's 0..1).
package f90

class b_2(override val start: Float, override val endInclusive: Float) : bounds.ValueRange {

    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
