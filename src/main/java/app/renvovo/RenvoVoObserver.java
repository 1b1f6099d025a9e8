/*
 * Waits on a ViewDataBlock that publishes a map from layout id to inflated view, then delivers the
 * view for one layout id to a callback. Each change looks up layoutId. A hit logs success when
 * AppConfig.debugEnabled, detaches and passes the view. A miss is ignored until getHasAllViews is
 * true, after which it logs failure, detaches and passes null.
 */
package app.renvovo;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import java.util.Map;

public final class RenvoVoObserver implements Observer {
    public final int layoutId;
    public final String tag;
    public final String idName;
    public final ViewDataBlock viewData;
    public final Function1<? super View, Unit> callback;

    public RenvoVoObserver(int layoutId, String tag, String idName, ViewDataBlock viewData, Function1<? super View, Unit> callback) {
        this.layoutId = layoutId;
        this.tag = tag;
        this.idName = idName;
        this.viewData = viewData;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Map map = (Map) value;
        // The int layoutId is boxed to Integer for the lookup, so map keys must be Integer, which
        // is how PutViewAction stores them.
        View view = (View) map.get(this.layoutId);
        Function1<? super View, Unit> callback = this.callback;
        String idName = this.idName;
        String tag = this.tag;
        ViewDataBlock viewData = this.viewData;
        if (view != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("findRenvoVoView success, id=");
            sb.append(idName);
            sb.append(", size=");
            sb.append(map.size());
            final String string = sb.toString();
            if (AppConfig.debugEnabled) {
                Log.d(tag, string);
            }
            // Detaching before invoking means a map update raised from inside the callback cannot
            // reach this observer a second time.
            viewData.removeObserver(this);
            callback.invoke(view);
        }
        else {
            // Keep waiting until every pending view has been delivered.
            if (!viewData.getHasAllViews()) {
                return;
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("findRenvoVoView failed, id=");
            sb2.append(idName);
            sb2.append(", size=");
            sb2.append(map.size());
            final String s = sb2.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(tag, s);
            }
            viewData.removeObserver(this);
            callback.invoke(null);
        }
    }
}
