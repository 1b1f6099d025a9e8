/*
 * Opens the announcement detail route when invoked. It builds a route for /announcement/detail,
 * attaches the stored item's id as bundle_id, and navigates from the stored Activity.
 */
package com.landaza.notification.announcement;

import android.app.Activity;

import com.landaza.data.beans.AnnouncementCategory;
import com.landaza.data.beans.AnnouncementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnouncementDetailNavigation implements Function1 {
    public final Activity activity;
    public final AnnouncementCategory category;
    public final AnnouncementItem item;

    public AnnouncementDetailNavigation(AnnouncementItem item, Activity activity, AnnouncementCategory category) {
        this.item = item;
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnouncementItem selected = (AnnouncementItem) obj;
        router.RouteBuilder builder = androidx.appcompat.widget.c.l("/announcement/detail");
        builder.putExtra("bundle_id", this.item.getId());
        // Only the direct-message category adds bundle_type, so for any other category the detail
        // route receives just the id.
        if (this.category == AnnouncementCategory.DIRECT_MESSAGE) {
            builder.putExtra("bundle_type", "DIRECT_MESSAGE");
        }
        builder.navigate(this.activity);
        return Unit.INSTANCE;
    }
}
