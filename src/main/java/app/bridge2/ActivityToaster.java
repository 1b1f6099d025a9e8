/*
 * Adapts an Activity that is also a LifecycleOwner and a SwitchListener to the MvpView interface,
 * so presenters can show messages, dialogs and errors and toggle loading through it. Text goes
 * through KitToast. When the dialog toast throws, or when app notifications are disabled, it falls
 * back to a recoloured, centred Snackbar on the window's decor view. Lifecycle and context come
 * straight from the activity, and hiding loading and finishing go to its SwitchListener callbacks.
 * Intents are sent as local broadcasts.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.R;
import com.landaza.util.model.MvpView;

import app.log.ErrorLogger;
import broadcast.LocalBroadcastRegistry;
import callback.SwitchListener;
import error.ErrorReporter;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityToaster<T extends Activity & LifecycleOwner & SwitchListener> implements MvpView {
    public final @NotNull T activity;

    public ActivityToaster(@NotNull T activity) {
        this.activity = activity;
    }

    @Override
    public final void showMessage(final @NotNull String message) {
        KitToast.Companion.showText(this.activity, message, null, null);
    }

    @Override
    public final void showError(final @NotNull Throwable th) {
        ErrorReporter.report(this, th);
    }

    @Override
    public final void showDialog(final int type, final @NotNull String title, final @Nullable String message) {
        try {
            KitToast.Companion.show(this.activity, message == null ? "" : message, title, 0, type, KitToast.ToastStyle.ERROR, null, 816);
        } catch (Exception e) {
            // Any exception from the kit dialog is logged, and the title alone is shown as a
            // snackbar instead. With no window, showSnackbar receives a null view and shows
            // nothing.
            ErrorLogger.logError(e);
            Activity activity = this.activity;
            Window window = activity.getWindow();
            showSnackbar(window != null ? window.getDecorView() : null, title);
        }
    }

    /**
     * Loading is hidden by switching the activity's listener off with onToggled(false).
     */
    @Override
    public final void hideLoading() {
        ((SwitchListener) this.activity).onToggled(false);
    }

    @Override
    public final void showErrorRes(final int i) {
        // A missing resource id throws NotFoundException, which is swallowed, so nothing is shown.
        // The text then passes through showToast, so blank text or the literal "error" is dropped
        // too.
        try {
            showToast(this.activity.getString(i, ""));
        } catch (Resources.NotFoundException e) {
        }
    }

    public final void showSnackbar(final @Nullable View view, final @Nullable String message) {
        // Nothing is shown when the view or message is null or the message is blank. Duration -1
        // is Snackbar.LENGTH_SHORT.
        if (view != null && message != null) {
            if (!StringsKt.isBlank(message)) {

                final Snackbar snackbar = Snackbar.make(view, message, -1);
                // The bar's layout class is protected in the material library; its View face is all that is used.
                final View snackbarBaseLayout = snackbar.getView();
                snackbarBaseLayout.setBackground(new ColorDrawable(view.getContext().getColor(R.color.centralToastBackground)));
                ((TextView) snackbarBaseLayout.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(view.getContext().getColor(R.color.centralToastTextColor));
                // The bar's current params are copied into FrameLayout.LayoutParams so that a
                // gravity can be set on them.
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(snackbarBaseLayout.getLayoutParams());
                // -2 is WRAP_CONTENT and 17 is Gravity.CENTER (CENTER_VERTICAL 16 |
                // CENTER_HORIZONTAL 1), so the bar shrinks to its text and sits in the middle of
                // its parent.
                layoutParams.width = -2;
                layoutParams.gravity = 17;
                snackbarBaseLayout.setLayoutParams(layoutParams);
                snackbar.show();
            }
        }
    }

    @Override
    public final @NotNull Lifecycle getLifecycle() {
        return ((LifecycleOwner) this.activity).getLifecycle();
    }

    @Override
    public final Context getContext2() {
        return this.activity;
    }

    @Override
    public final void startIntent(final @NotNull Intent intent) {
        // The intent is not started as an activity; it is sent as a local broadcast through
        // LocalBroadcastRegistry for this activity.
        LocalBroadcastRegistry.getInstance(this.activity).sendBroadcast(intent);
    }

    /**
     * Finishing goes to the listener's onReset rather than to Activity.finish().
     */
    @Override
    public final void finishView() {
        ((SwitchListener) this.activity).onReset();
    }

    @Override
    public final void showToast(final @Nullable String message) {
        // Null text, blank text and the exact string "error" are all ignored.
        if (message != null && !StringsKt.isBlank(message)) {
            if (!message.equals("error")) {

                final NotificationManagerCompat notificationManagerWrapper = NotificationManagerCompat.from(this.activity);
                final boolean enabled = notificationManagerWrapper.areNotificationsEnabled();
                // Uses a snackbar when app notifications are disabled.
                if (!enabled) {
                    // A null window makes getDecorView throw; that and any other snackbar failure
                    // are swallowed, so nothing appears.
                    try {
                        showSnackbar(this.activity.getWindow().getDecorView(), message);
                    } catch (Exception e) {
                    }
                } else {
                    final KitToast.ToastStyle toastStyle = null;
                    // With notifications enabled, the text is shown as a kit toast with a null
                    // style.
                    KitToast.Companion.show(this.activity, message, null, 0, 0, toastStyle, null, 1020);
                }
            }
        }
    }
}
