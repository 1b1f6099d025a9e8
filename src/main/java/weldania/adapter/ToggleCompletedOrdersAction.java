/*
 * Click action that flips a completed item's selected flag and expands or collapses its detail
 * rows. Expanding copies the adapter's list, inserts the details directly after the item's
 * position, and passes the copy to setItems. Collapsing removes the details from the adapter's own
 * list in place. Both paths end with a full notifyDataSetChanged.
 */
package weldania.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lorvero.WeldaNiaCompletedItem;

import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCompletedOrdersAction implements Function1 {
    public final WeldaNiaCompletedItem state;
    public final WeldaNiaRunningDetailAdapter adapter;
    public final int position;

    public ToggleCompletedOrdersAction(WeldaNiaCompletedItem weldaNiaCompletedItem, WeldaNiaRunningDetailAdapter weldaNiaRunningDetailAdapter, int position) {
        this.state = weldaNiaCompletedItem;
        this.adapter = weldaNiaRunningDetailAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintLayout it = (ConstraintLayout) obj;
        WeldaNiaCompletedItem item = this.state;
        // z holds the new state, so true means the item has just been expanded.
        boolean z = !item.getSelected();
        item.setSelected(z);
        WeldaNiaRunningDetailAdapter adapter = this.adapter;
        if (z) {
            List<WeldaNiaCompletedModel> details = item.getDetails();
            if (details != null) {                                                                  
                ArrayList<WeldaNiaCompletedModel> arrayList = adapter.items;
                if (arrayList != null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(arrayList);
                    // Example: with 5 rows, position 2 and 3 details, the details fill indices 3
                    // to 5 and old rows 3 and 4 move to 6 and 7. The index must not exceed the
                    // list size, or addAll throws IndexOutOfBoundsException.
                    arrayList2.addAll(this.position + 1, details);
                    adapter.setItems(arrayList2);
                }
            }
        } else {
            List<WeldaNiaCompletedModel> details = item.getDetails();
            if (details != null) {
                // removeAll drops every element equal to any detail, so equal models elsewhere in
                // the list are removed as well.
                adapter.items.removeAll(details);
            }
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
