/*
 * Function1 whose behavior depends on id. For 0, it applies arg0, a Function1, to the element of
 * the arg1 list at the index given as its argument. For any other id, it navigates from the arg1
 * Activity to an announcement detail route for the captured announcement.
 */
package com.landaza.dexaccount.conncet.step;

import android.app.Activity;

import com.landaza.data.beans.AnnouncementItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickRouter implements Function1 {
    public final Object arg0;
    public final Object arg1;
    public final int id;

    public ClickRouter(int i, Object obj, Object obj2) {
        this.id = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The argument must be a Number within the list bounds; index 2 on a two-element
                // list throws IndexOutOfBoundsException.
                return ((Function1) this.arg0).invoke(((List) this.arg1).get(((Number) obj).intValue()));
            default:
                // The id sent as bundle_id is read from the captured arg0, not from this argument.
                AnnouncementItem it = (AnnouncementItem) obj;
                // Opens the detail page of the captured announcement
                androidx.appcompat.widget.c.l("/announcement/detail").withString("bundle_id", ((AnnouncementItem) this.arg0).getId()).navigate((Activity) this.arg1);
                return Unit.INSTANCE;
        }
    }
}
