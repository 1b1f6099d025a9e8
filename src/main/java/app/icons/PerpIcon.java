/*
 * Builds a 20-unit vector icon on first use and stores it in the static icon field, which later
 * getIcon calls return while it stays set. It is made of five filled paths in a fixed order: a
 * wide bar, a zigzag closed outline, a curved outline near the lower left, a small tab rectangle
 * and a large outer frame. Each path gets its own SolidColor, all from the same
 * j0_2.d(4286808964L) argument, so changing the colour means editing five identical arguments.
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

public final class PerpIcon {
    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector getIcon() {
        ImageVector cached = icon;
        if (cached != null) {
            return cached;
        }
        // Size and viewport are both 20, and every coordinate below falls between 1.666 and
        // 18.333.
        ImageVector.Builder builder = new ImageVector.Builder("BPerp", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        SolidColor barFill = new SolidColor(j0_2.d(4286808964L));
        EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
        ArrayList barNodes = new ArrayList(32);
        // Relative steps: start at (7.5, 12.5), add 10 to reach x 17.5, add 1.667 to reach y
        // 14.167, then subtract 10 to return to x 7.5. The result is a 10 by 1.667 rectangle.
        barNodes.add(new PathNode.MoveTo(7.5f, 12.5f));
        barNodes.add(new PathNode.RelativeHorizontalTo(10.0f));
        barNodes.add(new PathNode.RelativeVerticalTo(1.667f));
        barNodes.add(new PathNode.RelativeHorizontalTo(-10.0f));
        barNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, barNodes, 0, barFill, null, 0.0f);
        SolidColor chartFill = new SolidColor(j0_2.d(4286808964L));
        PathBuilder chart = new PathBuilder();
        // Nine coordinate pairs that start and end at (12.256, 7.256) and zigzag between x 4.411
        // and 12.256. Each step between consecutive pairs changes x and y by equal amounts; for
        // example, (9.167, 10.345) to (7.5, 8.678) moves 1.667 on both axes.
        chart.e(12.256f, 7.256f);
        chart.d(9.167f, 10.345f);
        chart.d(7.5f, 8.678f);
        chart.d(5.589f, 10.589f);
        chart.d(4.411f, 9.411f);
        chart.d(7.5f, 6.322f);
        chart.d(9.167f, 7.988f);
        chart.d(11.077f, 6.077f);
        chart.d(12.256f, 7.256f);
        chart.a();
        ImageVector.Builder.b(builder, chart.a, 0, chartFill, null, 0.0f);
        SolidColor scrollFill = new SolidColor(j0_2.d(4286808964L));
        PathBuilder scroll = new PathBuilder();
        // Starts at (6.667, 15.0), and the last six-number call ends on that same pair, so the
        // outline finishes where it began.
        scroll.e(6.667f, 15.0f);
        scroll.f(12.5f);
        scroll.c(17.5f);
        scroll.f(14.167f);
        scroll.c(8.333f);
        scroll.f(15.0f);
        scroll.b(8.333f, 16.841f, 6.841f, 18.333f, 5.0f, 18.333f);
        scroll.c(4.583f);
        scroll.f(16.667f);
        scroll.c(5.0f);
        scroll.b(5.92f, 16.667f, 6.667f, 15.92f, 6.667f, 15.0f);
        scroll.a();
        ImageVector.Builder.b(builder, scroll.a, 0, scrollFill, null, 0.0f);
        SolidColor tabFill = new SolidColor(j0_2.d(4286808964L));
        ArrayList tabNodes = new ArrayList(32);
        // Absolute rectangle spanning x 14.167 to 18.333 and y 6.667 to 8.333, 1.666 tall, lying
        // entirely right of the zigzag's largest x of 12.256.
        tabNodes.add(new PathNode.MoveTo(14.167f, 6.667f));
        tabNodes.add(new PathNode.HorizontalTo(18.333f));
        tabNodes.add(new PathNode.VerticalTo(8.333f));
        tabNodes.add(new PathNode.HorizontalTo(14.167f));
        tabNodes.add(new PathNode.VerticalTo(6.667f));
        tabNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, tabNodes, 0, tabFill, null, 0.0f);
        SolidColor frameFill = new SolidColor(j0_2.d(4286808964L));
        PathBuilder frame = new PathBuilder();
        // Starts at (1.666, 15.0), and the final six-number call ends back there; single-number
        // steps such as 1.667 and 18.333 reach the outer edges of the drawing.
        frame.e(1.666f, 15.0f);
        frame.f(1.667f);
        frame.c(15.0f);
        frame.f(12.917f);
        frame.c(13.333f);
        frame.f(3.333f);
        frame.c(3.333f);
        frame.f(15.0f);
        frame.b(3.333f, 15.92f, 4.079f, 16.667f, 5.0f, 16.667f);
        frame.c(15.0f);
        frame.b(15.92f, 16.667f, 16.667f, 15.92f, 16.667f, 15.0f);
        frame.f(7.5f);
        frame.c(18.333f);
        frame.f(15.0f);
        frame.b(18.333f, 16.841f, 16.841f, 18.333f, 15.0f, 18.333f);
        frame.c(5.0f);
        frame.b(3.159f, 18.333f, 1.666f, 16.841f, 1.666f, 15.0f);
        frame.a();
        ImageVector.Builder.b(builder, frame.a, 0, frameFill, null, 0.0f);
        // The field is stored before returning so the null check above returns early next time.
        return icon = builder.c();
    }
}
