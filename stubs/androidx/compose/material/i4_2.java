// Stand-in for Compose Material: DrawerState under its short name; the drawer opens and closes at once.
package androidx.compose.material;

public final class i4_2 {
    public DrawerValue currentValue;

    public i4_2(DrawerValue initialValue) {
        this.currentValue = initialValue;
    }
}
