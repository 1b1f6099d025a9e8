/*
 * Places each placeable at its stored position and at an offset computed within crossAxisSize. A
 * child whose o2_2 parent data carries an f0_2 alignment uses that alignment with left-to-right
 * direction; any other child uses the arrangement's b member instead.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenLambda implements Function1 {
    public final r2_2 arrangement;
    public final int crossAxisSize;
    /**
     * Read in step with placeables, so it needs at least as many entries; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] positions;
    public final androidx.compose.ui.layout.k1_2[] placeables;

    public PlaceChildrenLambda(androidx.compose.ui.layout.k1_2[] placeableArr, r2_2 arrangement, int i, int[] iArr) {
        this.placeables = placeableArr;
        this.arrangement = arrangement;
        this.crossAxisSize = i;
        this.positions = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int iA;
        androidx.compose.ui.layout.k1_2.a_2 scope = (androidx.compose.ui.layout.k1_2.a_2) obj;
        androidx.compose.ui.layout.k1_2[] placeableArr = this.placeables;
        int length = placeableArr.length;
        // index and i start at 0 and advance together, so they always hold the same value.
        int index = 0;
        int i = 0;
        while (i < length) {
            int nextIndex = index + 1;
            Object objE = placeableArr[i].e();
            o2_2 parentData = objE instanceof o2_2 ? (o2_2) objE : null;
            f0_2 crossAxisAlignment = parentData != null ? parentData.c : null;
            if (crossAxisAlignment != null) {
                int i3 = this.crossAxisSize;
                // The direction is fixed to Ltr rather than taken from the placement scope.
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                iA = crossAxisAlignment.a(i3, placeableArr[i].b, layoutDirection);
            } else {
                iA = this.arrangement.b.a(placeableArr[i].b, this.crossAxisSize);
            }
            // positions[index] is passed first and the computed iA second.
            androidx.compose.ui.layout.k1_2.a_2.j(scope, placeableArr[i], this.positions[index], iA);
            i++;
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
