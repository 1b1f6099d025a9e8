/*
 * Click action that tells the owning adapter's completedPageSyncer to sync to scroll position 0,
 * and does nothing when there is no syncer.
 */
package weldania.adapter;

import android.view.View;

import tabs.KitTab;

import com.landaza.spot.grid.orderdetail.fragment.CompletedPageSyncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectFirstTabOnClickAction implements Function1 {
    public final WeldaNiaRunningDetailAdapter owner;
    public final KitTab callbacks;

    public SelectFirstTabOnClickAction(WeldaNiaRunningDetailAdapter weldaNiaRunningDetailAdapter, KitTab kitTab) {
        this.owner = weldaNiaRunningDetailAdapter;
        this.callbacks = kitTab;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The syncer is read from the adapter at click time, so one set after this action was
        // built is still used.
        CompletedPageSyncer syncer = this.owner.completedPageSyncer;
        if (syncer != null) {
            syncer.syncScrollPosition(0);
        }
        return Unit.INSTANCE;
    }
}
