/*
 * Contract for building a QrScanPresenter from the hosting DispatchRouterActivity and a Lifecycle;
 * implementations decide how both are used.
 */
package app.provider2;

import androidx.lifecycle.Lifecycle;

import com.landaza.launcher.base.activity.DispatchRouterActivity;

import org.jetbrains.annotations.NotNull;

import qrcode.QrScanPresenter;

public interface PresenterFactory {
    @NotNull
    QrScanPresenter create(@NotNull DispatchRouterActivity activity, @NotNull Lifecycle lifecycle);
}
