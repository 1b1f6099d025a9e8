/*
 * Pushes each new order list to the fragment's list adapter together with a TaskRunnable built
 * from the fragment and that list, then shows the fragment's empty view when the list is null or
 * empty and hides it otherwise.
 */
package order.list;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.t_2;

import com.landaza.futures.common.utils.TaskRunnable;
import com.landaza.spot.classic.base.BaseOrderListFragment;

import java.util.List;

public final class OrderListEmptyObserver implements Observer<Object> {
    public final t_2 adapter;
    public final BaseOrderListFragment fragment;

    public OrderListEmptyObserver(t_2 orderListAdapter, BaseOrderListFragment orderListFragment) {
        adapter = orderListAdapter;
        fragment = orderListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        final List orderInfos = (List) obj;
        TaskRunnable commitCallback = new TaskRunnable(9, fragment, orderInfos);
        adapter.a.b(orderInfos, commitCallback);
        final boolean isEmpty = (orderInfos == null || orderInfos.isEmpty()) ? true : false;
        View emptyView = fragment.getEmptyView();
        if (emptyView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE; a missing empty view is skipped.
            int i = 8;
            if (isEmpty) {
                i = 0;
            }
            emptyView.setVisibility(i);
        }
    }

}
