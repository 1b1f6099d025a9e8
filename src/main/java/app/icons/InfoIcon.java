/*
 * Builds a 14-unit vector icon on first use and stores it in the static icon field, which later
 * getIcon calls return while it stays set. The drawing is three filled paths: two small rectangles
 * stacked in the middle and a ring around them. They are added after a group that offsets
 * everything by 1.16665 on both axes. Each path gets its own SolidColor, all made from the same
 * h0_2.b value.
 */
package app.icons;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoIcon {
    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector getIcon() {
        // The public field is also the cache, so if outside code sets it back to null the icon is
        // rebuilt here.
        ImageVector cached = icon;
        if (cached != null) {
            return cached;
        }
        // The default size and the viewport are both 14, so path coordinates map one unit to one
        // dp.
        ImageVector.Builder builder = new ImageVector.Builder("BInfo", 14.0f, 14.0f, 14.0f, 14.0f, 0L, 0, false, 224);
        // No rotation, zero pivot, unit scale and a 1.16665 translation on each axis; the ring's
        // centre at 5.83335 plus 1.16665 lands on 7, the middle of the 14 viewport.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.16665f, 1.16665f,
                androidx.compose.ui.graphics.vector.k_2.a);
        SolidColor barFill = new SolidColor(h0_2.b);
        ArrayList barNodes = new ArrayList(32);
        // Absolute rectangle spanning x 5.25 to 6.4167 and y 3.5 to 6.4167, which is 1.1667 wide
        // and 2.9167 tall.
        barNodes.add(new PathNode.MoveTo(6.4167f, 3.5f));
        barNodes.add(new PathNode.HorizontalTo(5.25f));
        barNodes.add(new PathNode.VerticalTo(6.4167f));
        barNodes.add(new PathNode.HorizontalTo(6.4167f));
        barNodes.add(new PathNode.VerticalTo(3.5f));
        barNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, barNodes, 0, barFill, null, 0.0f);
        SolidColor dotFill = new SolidColor(h0_2.b);
        ArrayList dotNodes = new ArrayList(32);
        // Same 1.1667 width as the first rectangle but only 1.1667 tall, spanning y 7.0 to 8.1667
        // and leaving a 0.5833 gap after the first rectangle's 6.4167.
        dotNodes.add(new PathNode.MoveTo(6.4167f, 7.0f));
        dotNodes.add(new PathNode.HorizontalTo(5.25f));
        dotNodes.add(new PathNode.VerticalTo(8.1667f));
        dotNodes.add(new PathNode.HorizontalTo(6.4167f));
        dotNodes.add(new PathNode.VerticalTo(7.0f));
        dotNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, dotNodes, 0, dotFill, null, 0.0f);
        SolidColor ringFill = new SolidColor(h0_2.b);
        // The final pairs of the six-number calls lie on two circles around (5.8333, 5.8333).
        // (9.1332, 9.1332) is 3.3 off on each axis, about 4.667 away, and the outer (9.9581,
        // 9.9581) is about 5.833 away.
        PathBuilder ring = androidx.appcompat.widget.x_2.f(9.1332f, 9.1332f);
        ring.b(10.9556f, 7.3107f, 10.9556f, 4.3559f, 9.1332f, 2.5335f);
        ring.b(7.3107f, 0.7111f, 4.3559f, 0.7111f, 2.5335f, 2.5335f);
        ring.b(0.7111f, 4.3559f, 0.7111f, 7.3107f, 2.5335f, 9.1332f);
        ring.d(1.7085f, 9.9581f);
        ring.b(-0.5695f, 7.6801f, -0.5695f, 3.9866f, 1.7085f, 1.7085f);
        ring.b(3.9866f, -0.5695f, 7.6801f, -0.5695f, 9.9581f, 1.7085f);
        ring.b(12.2362f, 3.9866f, 12.2362f, 7.6801f, 9.9581f, 9.9581f);
        ring.b(7.6801f, 12.2362f, 3.9866f, 12.2362f, 1.7085f, 9.9581f);
        ring.d(2.5335f, 9.1332f);
        ring.b(4.3559f, 10.9556f, 7.3107f, 10.9556f, 9.1332f, 9.1332f);
        ring.a();
        ImageVector.Builder.b(builder, ring.a, 0, ringFill, null, 0.0f);
        builder.d();
        // Assigning the field before returning is what lets the null check above return early on
        // the next call.
        return icon = builder.c();
    }
}
