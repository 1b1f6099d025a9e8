/*
 * Writes fraction and fill into the parent data, reusing an incoming o2_2 or creating one when obj
 * is null or another type.
 */
package androidx.compose.foundation.layout;

public final class LayoutParentDataNode extends androidx.compose.ui.j_2.c implements androidx.compose.ui.node.x0_2 {
    public boolean fill;

    public float fraction;

    @Override
    public final Object i(j1.d_2 density, Object obj) {
        o2_2 parentData = obj instanceof o2_2 ? (o2_2) obj : null;
        if (parentData == null) {
            parentData = new o2_2(0);
        }
        parentData.a = this.fraction;
        parentData.b = this.fill;
        return parentData;
    }
}
