/*
 * Builds a 20-unit vector icon on first use, keeps it in the static icon field and returns that
 * field on later calls. It draws four filled paths: a two-outline shape toward the lower left, a
 * pair of outlines around (7.5, 5.833), and two rectangles on the right that cross at their
 * middles. Every path gets its own SolidColor from the same j0_2.d(4285366524L) argument.
 */
package app.icons;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralIcon {
    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector getIcon() {
        ImageVector cached = icon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("BReferral", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        SolidColor bodyFill = new SolidColor(j0_2.d(4285366524L));
        EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
        PathBuilder body = new PathBuilder();
        // Two outlines, each begun with an e call and finished with an a call; the first starts at
        // (13.334, 17.5) and the second at (3.334, 15.833).
        body.e(13.334f, 17.5f);
        body.c(1.667f);
        body.f(12.175f);
        body.d(5.592f, 10.0f);
        body.c(9.409f);
        body.d(13.334f, 12.175f);
        body.f(17.5f);
        body.a();
        body.e(3.334f, 15.833f);
        body.c(11.667f);
        body.f(13.093f);
        body.d(8.925f, 11.667f);
        body.c(6.075f);
        body.d(3.334f, 13.093f);
        body.f(15.833f);
        body.a();
        ImageVector.Builder.b(builder, body.a, 0, bodyFill, null, 0.0f);
        SolidColor headFill = new SolidColor(j0_2.d(4285366524L));
        // Two outlines around (7.5, 5.833). The final pairs of the first four six-number calls sit
        // about 3.333 from that point, for example (4.167, 5.833) and (7.5, 2.5). Those of the
        // second four sit about 1.667 away, for example (5.834, 5.833).
        PathBuilder head = androidx.appcompat.widget.x_2.f(7.5f, 9.167f);
        head.b(5.662f, 9.167f, 4.167f, 7.672f, 4.167f, 5.833f);
        head.b(4.167f, 3.995f, 5.662f, 2.5f, 7.5f, 2.5f);
        head.b(9.339f, 2.5f, 10.834f, 3.995f, 10.834f, 5.833f);
        head.b(10.834f, 7.672f, 9.339f, 9.167f, 7.5f, 9.167f);
        head.a();
        head.e(7.5f, 4.167f);
        head.b(6.581f, 4.167f, 5.834f, 4.914f, 5.834f, 5.833f);
        head.b(5.834f, 6.753f, 6.581f, 7.5f, 7.5f, 7.5f);
        head.b(8.419f, 7.5f, 9.167f, 6.753f, 9.167f, 5.833f);
        head.b(9.167f, 4.914f, 8.419f, 4.167f, 7.5f, 4.167f);
        head.a();
        ImageVector.Builder.b(builder, head.a, 0, headFill, null, 0.0f);
        SolidColor horizontalBarFill = new SolidColor(j0_2.d(4285366524L));
        ArrayList horizontalBarNodes = new ArrayList(32);
        // Rectangle spanning x 13.334 to 18.334 and y 8.333 to 10.0: 5 wide, 1.667 tall, centred
        // near (15.834, 9.167).
        horizontalBarNodes.add(new PathNode.MoveTo(13.334f, 8.333f));
        horizontalBarNodes.add(new PathNode.HorizontalTo(18.334f));
        horizontalBarNodes.add(new PathNode.VerticalTo(10.0f));
        horizontalBarNodes.add(new PathNode.HorizontalTo(13.334f));
        horizontalBarNodes.add(new PathNode.VerticalTo(8.333f));
        horizontalBarNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, horizontalBarNodes, 0, horizontalBarFill, null, 0.0f);
        SolidColor verticalBarFill = new SolidColor(j0_2.d(4285366524L));
        ArrayList verticalBarNodes = new ArrayList(32);
        // Rectangle spanning x 15.0 to 16.667 and y 6.667 to 11.667: 1.667 wide, 5 tall, centred
        // near (15.834, 9.167), so it crosses the previous rectangle at its middle.
        verticalBarNodes.add(new PathNode.MoveTo(16.667f, 6.667f));
        verticalBarNodes.add(new PathNode.VerticalTo(11.667f));
        verticalBarNodes.add(new PathNode.HorizontalTo(15.0f));
        verticalBarNodes.add(new PathNode.VerticalTo(6.667f));
        verticalBarNodes.add(new PathNode.HorizontalTo(16.667f));
        verticalBarNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, verticalBarNodes, 0, verticalBarFill, null, 0.0f);
        // The icon is cached before returning so later calls skip the rebuild.
        return icon = builder.c();
    }
}
