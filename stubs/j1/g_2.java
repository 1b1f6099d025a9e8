// Stand-in for Compose: `j1.g_2` is the R8 name of the boxed Dp (androidx.compose.ui.unit.Dp) that the
// decompiled code keeps in lambdas and state, with Dp's static equals (e) and toString (f) helpers.
// compose.density.Dp (the same box under the name other lambdas cast to) extends it.
package j1;

public class g_2 implements Comparable<g_2> {
    public final float a;

    public g_2(float value) {
        this.a = value;
    }

    /** Dp equality: the same float, NaN equal to NaN. */
    public static boolean e(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp as text: "Dp.Unspecified" for NaN, else "4.0.dp". */
    public static String f(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(g_2 other) {
        return Float.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && e(a, ((g_2) other).a);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return f(a);
    }
}
