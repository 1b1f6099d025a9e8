/*
 * One Function1 serves two outcomes of a list load, chosen by the branch given at construction:
 * branch 0 handles success, and any other value treats its argument as a Throwable.
 */
package order.list;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.spot.classic.base.BaseOrderListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.log.ErrorLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderListRefreshCallback implements Function1 {
    public final int branch;
    public final BaseOrderListFragment fragment;

    public OrderListRefreshCallback(BaseOrderListFragment fragment, int type) {
        this.branch = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        switch (branch) {
            case 0: {
                // Success path: the refresh layout, when present, finishes load-more with true.
                final List it = (List) o;
                SmartRefreshLayout refreshLayout = fragment.getRefreshLayout();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Error path: the throttled refresh call gets false when a layout exists, and the
                // error is logged either way.
                final Throwable error = (Throwable) o;
                BNCRefreshLayout refreshLayout = fragment.getRefreshLayout();
                if (refreshLayout != null) {
                    refreshLayout.refreshWithThrottle(false);
                }
                ErrorLogger.logError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
