// Stand-in for Compose: `j1.q_2` is the R8 name of the boxed TextUnitType (androidx.compose.ui.unit.TextUnitType):
// 0 unspecified, 1 << 32 sp, 2 << 32 em, as TextUnit keeps it in its high bits.
package j1;

public final class q_2 {
    public final long a;

    public q_2(long type) {
        this.a = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return a == 0x100000000L ? "Sp" : a == 0x200000000L ? "Em" : "Unspecified";
    }
}
