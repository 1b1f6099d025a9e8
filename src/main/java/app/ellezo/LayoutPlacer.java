/*
 * Function1 run in a placement scope that positions three Placeables using integer arithmetic on
 * their a and b values, spacing and width.
 */
package app.ellezo;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 放置三个子项：first在顶部，second在其下方间隔spacing处，third水平居中于width并垂直居中于间隔中点
public final class LayoutPlacer implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final int spacing;
    public final Placeable third;
    public final int width;

    public LayoutPlacer(Placeable placeable, Placeable placeable2, int spacing, Placeable placeable3, int width) {
        this.first = placeable;
        this.second = placeable2;
        this.spacing = spacing;
        this.third = placeable3;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.a_2 scope = (Placeable.a_2) obj;
        Placeable.a_2.j(scope, this.first, 0, 0);
        Placeable placeable = this.second;
        // second goes at x 0 and y spacing plus first.b; with spacing 20 and first.b 50, that is
        // 70.
        scope.i(placeable, 0, this.spacing + this.first.b, 0.0f);
        // x is (width - third.a) / 2, e.g. (100 - 40) / 2 = 30. y is spacing/2 + first.b -
        // third.b/2 with integer division, e.g. 10 + 50 - 15 = 45.
        scope.i(this.third, (this.width - this.third.a) / 2, (this.spacing / 2) + this.first.b + ((-this.third.b) / 2), 0.0f);
        return Unit.INSTANCE;
    }
}
