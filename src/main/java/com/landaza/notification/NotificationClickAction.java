package com.landaza.notification;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a notification row: the view model marks the item read and opens its link.
 */
public final class NotificationClickAction implements Function0<Unit> {
    public final NotificationListViewModel viewModel;
    public final NotificationTab tab;
    public final NotificationItem item;
    public final Context context;

    public NotificationClickAction(NotificationListViewModel viewModel, NotificationTab tab, NotificationItem item, Context context) {
        this.viewModel = viewModel;
        this.tab = tab;
        this.item = item;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        this.viewModel.onItemClick(this.context, this.item);
        return Unit.INSTANCE;
    }
}
