// Stand-in for Compose foundation-layout: AndroidWindowInsets under its short name, one kind of system
// insets (ime, navigation bars, ...). The stand-in has no window, so its sides stay 0.
package androidx.compose.foundation.layout;

public final class b_2 implements j3_2 {
    /** The four sides in px: a left, b top, c right, d bottom. */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Sides(int left, int top, int right, int bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }

    public final int type;
    public final String name;
    private Sides insets = new Sides(0, 0, 0, 0);

    public b_2(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /** The current insets. */
    public Sides e() {
        return insets;
    }

    /** Sets the insets, as a window's insets listener would. */
    public void update(int left, int top, int right, int bottom) {
        insets = new Sides(left, top, right, bottom);
    }

    @Override
    public int a(j1.d_2 density) {
        return insets.b;
    }

    @Override
    public int b(j1.d_2 density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return insets.a;
    }

    @Override
    public int c(j1.d_2 density) {
        return insets.d;
    }

    @Override
    public int d(j1.d_2 density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return insets.c;
    }

    @Override
    public String toString() {
        return name + "(" + insets.a + ", " + insets.b + ", " + insets.c + ", " + insets.d + ")";
    }
}
