package app.renvovo;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stores an inflated view under its layout id and publishes the updated map. */
public final class PutViewAction implements Function0 {
    public final HashMap viewMap;
    public final int layoutId;
    public final View view;
    public final ViewDataBlock viewData;

    public PutViewAction(HashMap viewMap, int layoutId, View view, ViewDataBlock viewData) {
        this.viewMap = viewMap;
        this.layoutId = layoutId;
        this.view = view;
        this.viewData = viewData;
    }

    @Override
    public final Object invoke() {
        // Keys are boxed layout ids, matching the lookup in RenvoVoObserver.
        Integer key = layoutId;
        Map views = this.viewMap;
        // The same map instance is mutated and republished, so earlier holders also see the new
        // entry.
        views.put(key, view);
        this.viewData.setValue(views);
        return Unit.INSTANCE;
    }
}
