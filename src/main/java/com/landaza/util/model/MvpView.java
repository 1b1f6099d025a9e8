/*
 * Contract for a lifecycle-aware screen: loading, dialogs, errors, messages, toasts, intents and
 * finishing. ViewDefaults supplies helpers that fill in omitted arguments.
 */
package com.landaza.util.model;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.landaza.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface MvpView extends LifecycleOwner, MessageHost {

    void finishView();

    Context getContext2();

    void hideLoading();
    /** Shows the view's loading indicator; views without one ignore it. */
    default void showLoading() {
    }

    void showDialog(int type, String title, String message);

    void showError(Throwable t);

    void showErrorRes(int resId);

    void showMessage(String msg);

    void showToast(String message);

    void startIntent(Intent intent);

    /** Default-argument helpers for {@link MvpView}. */
    final class ViewDefaults {

        /**
         * The supplier runs at once; a null Disposable or a null compositeDisposable means nothing
         * is tracked, and the subscription is still live.
         */
        public static void addDisposable(@NotNull BaseFragment base, @NotNull Function0 disposable) {
            io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) disposable.invoke();
            if (subscription != null) {
                io.reactivex.disposables.CompositeDisposable bag = base.compositeDisposable;
                if (bag != null) bag.add(subscription);
            }
        }

        public static void finishViewDefault(MvpView mvpView) { mvpView.finishView(); }

        public static void showDialogDefault(MvpView mvpView, String title, String message, int mask) {
            // Always uses dialog type 1; bit 2 of mask replaces the message with null.
            mvpView.showDialog(1, title, (mask & 2) != 0 ? null : message);
        }

        /**
         * Forwards only the message; success and mask are not passed to showToast.
         */
        public static void showToastDefault(MvpView mvpView, String message, boolean success, int mask) { mvpView.showToast(message); }
    }
}
