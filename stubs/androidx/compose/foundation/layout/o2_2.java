// Stand-in for Compose foundation-layout: RowColumnParentData under its short name, the parent data a
// Row or Column child carries (weight a, fill b, cross-axis alignment c).
package androidx.compose.foundation.layout;

public final class o2_2 {
    public float a;
    public boolean b;
    public f0_2 c;

    public o2_2(float weight) {
        this.a = weight;
        this.b = true;
    }
}
