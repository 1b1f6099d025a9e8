package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A grid cell's click callback: invoked with the cell's item, it reports the cell's index in the
 * list (row times the row width, plus the column) and the item to the grid's callback.
 */
public final class GridCellClickCallback implements Function1 {
    public final int a;
    public final int b;
    public final int c;
    public final Function2 d;

    public GridCellClickCallback(int row, int column, int rowWidth, Function2 onItemClick) {
        this.a = row;
        this.b = column;
        this.c = rowWidth;
        this.d = onItemClick;
    }

    @Override
    public final Object invoke(Object item) {
        d.invoke(a * c + b, item);
        return Unit.INSTANCE;
    }
}
