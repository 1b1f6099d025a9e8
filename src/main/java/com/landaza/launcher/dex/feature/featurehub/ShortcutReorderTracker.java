package com.landaza.launcher.dex.feature.featurehub;

import com.google.gson.Gson;

import com.landaza.base.track.EventParams;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Fills the tracking parameters for an edit of the shortcut list. */
public final class ShortcutReorderTracker implements Function1 {
    public final ArrayList shortcutIds;
    public final ArrayList addedIds;
    public final ArrayList removedIds;
    public final boolean reordered;

    public ShortcutReorderTracker(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, boolean reordered) {
        this.shortcutIds = arrayList;
        this.addedIds = arrayList2;
        this.removedIds = arrayList3;
        this.reordered = reordered;
    }

    @Override
    public final Object invoke(Object obj) {
        EventParams put = (EventParams) obj;
        // putInt takes the value first and the key second, the reverse of putString.
        // shortcut_count is always shortcutIds.size(), so an empty list gives 0.
        put.putInt(this.shortcutIds.size(), "shortcut_count");
        // A new Gson is made on every call. Each of the three lists goes through gson.toJson and is
        // stored as a string.
        Gson gson = new Gson();
        put.putString("shortcut_ids", gson.toJson(this.shortcutIds));
        put.putString("added_ids", gson.toJson(this.addedIds));
        put.putString("removed_ids", gson.toJson(this.removedIds));
        put.putBoolean("reordered", this.reordered);
        return Unit.INSTANCE;
    }
}
