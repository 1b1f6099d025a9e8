// Stand-in for Compose's TextAlign under its R8 name, as Java code boxes it: the alignment's int code
// (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), like app.text.TextAlignment.
package i1;

public final class g_2 {
    /** The alignment code. */
    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
