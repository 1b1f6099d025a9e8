/*
 * Click listener tied to KitNotification; the constructor keeps no reference to the notification,
 * and a click only reads KitNotification.defaultShowType.
 */
package app.ui.notification;

import android.view.View;

import com.velnenor.android.uikit.notification.KitNotification;

public class NotificationClickListener implements View.OnClickListener {

    public NotificationClickListener(KitNotification notification) {
    }

    @Override
    public void onClick(View v) {
        int showType = KitNotification.defaultShowType;
    }
}
