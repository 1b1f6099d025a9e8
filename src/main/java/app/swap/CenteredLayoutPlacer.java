/*
 * Places three Placeables for a placement scope: first at the origin, second directly below first
 * offset by spacing, and third centered horizontally within width and vertically on the middle of
 * the gap between them. The constructor only stores the arguments, and invoke casts its argument
 * to Placeable.PlacementScope and returns Unit.
 */
package app.swap;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredLayoutPlacer implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final int spacing;
    public final Placeable third;
    public final int width;

    public CenteredLayoutPlacer(Placeable first, Placeable second, int spacing, Placeable third, int width) {
        this.first = first;
        this.second = second;
        this.spacing = spacing;
        this.third = third;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        Placeable first = this.first;
        Placeable.PlacementScope.j(scope, first, 0, 0);
        int firstHeight = first.b;
        int spacingPx = this.spacing;
        scope.i(this.second, 0, firstHeight + spacingPx, 0.0f);
        // Integer division truncates. With first.b 40 and spacing 16, second sits at y 56 and
        // centerY is 48. A third with a 24 and b 24 in width 360 then lands at x 168, y 36.
        int centerY = (spacingPx / 2) + first.b;
        Placeable third = this.third;
        scope.i(
                third,
                (this.width - third.a) / 2,
                centerY - (third.b / 2),
                0.0f
        );
        return Unit.INSTANCE;
    }
}
