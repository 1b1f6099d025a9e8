// Stand-in for Compose foundation (androidx.compose.foundation.lazy.layout) under the R8 names the app's copies
// use: `t1_2` = IntervalList (b = size, b(index) = the interval holding index), `h_2` = IntervalList.Interval
// (a = startIndex, b = size, c = value). The list holds the intervals it is given, in order.
package androidx.compose.foundation.lazy.layout

class h_2<T>(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: T)

class t1_2<T>(private val intervals: List<h_2<T>> = emptyList()) {
    /** The total item count of all intervals. */
    @JvmField val b: Int = intervals.sumOf { it.b }

    /** The interval whose range holds index. */
    fun b(index: Int): h_2<T> {
        if (index < 0 || index >= b) throw IndexOutOfBoundsException("Index $index, size $b")
        return intervals.last { it.a <= index }
    }
}
