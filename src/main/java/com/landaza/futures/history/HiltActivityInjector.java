/*
 * One injector class serves three activities, chosen by type: 0 for the futures history activity,
 * 1 for the grid activity, and any other value for the favourites editor. Each branch casts the
 * stored activity to its Hilt_ base class. Only on the first call, while injected is still false,
 * does it set the flag and cast the generated component and the activity to their concrete types.
 */
package com.landaza.futures.history;

import androidx.activity.ComponentActivity;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.market.activities.editfav.EditFavActivity;
import com.landaza.market.activities.editfav.Hilt_EditFavActivity;
import com.landaza.spot.grid.GridCallback;
import com.landaza.spot.grid.Hilt_WeldaNiaActivity;
import com.landaza.spot.grid.WeldaNiaActivity;

import editfav.EditFavComponent;

public final class HiltActivityInjector implements androidx.activity.contextaware.d_2 {
    public final int type;
    public final BaseAppActivity activity;

    /**
     * type must match the activity's class, or the cast in a() throws ClassCastException.
     */
    public HiltActivityInjector(BaseAppActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        switch (type) {
            case 0: {
                Hilt_FutureHistoryActivity it0 = (Hilt_FutureHistoryActivity) activity;
                if (!it0.injected) {
                    // The flag is set before the component is read, so a second call does nothing
                    // even if the first one threw after this point.
                    it0.injected = true;
                    FutureHistoryComponent component = (FutureHistoryComponent) it0.generatedComponent();
                    FutureHistoryActivity injectTarget = (FutureHistoryActivity) it0;
                    // nothing is injected; the component only has to be present
                    component.getClass();
                }
                break;
            }
            case 1: {
                Hilt_WeldaNiaActivity it1 = (Hilt_WeldaNiaActivity) activity;
                if (!it1.injected) {
                    it1.injected = true;
                    GridCallback component = (GridCallback) it1.generatedComponent();
                    WeldaNiaActivity injectTarget = (WeldaNiaActivity) it1;
                    component.getClass();
                }
                break;
            }
            default: {
                Hilt_EditFavActivity it2 = (Hilt_EditFavActivity) activity;
                if (!it2.injected) {
                    it2.injected = true;
                    EditFavComponent component = (EditFavComponent) it2.generatedComponent();
                    EditFavActivity injectTarget = (EditFavActivity) it2;
                    component.getClass();
                }
                break;
            }
        }
    }
}
