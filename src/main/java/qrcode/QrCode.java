package qrcode;

import androidx.lifecycle.Lifecycle;

import com.landaza.launcher.base.activity.DispatchRouterActivity;

import org.jetbrains.annotations.NotNull;

import app.provider2.PresenterFactory;

/** The router screen's scan presenter factory: a new presenter with its own scan state per create. */
public final class QrCode implements PresenterFactory {
    @NotNull
    @Override
    public QrScanPresenter create(@NotNull DispatchRouterActivity activity, @NotNull Lifecycle lifecycle) {
        return new QrScanPresenter(activity, lifecycle, new QrScanConfig());
    }
}
