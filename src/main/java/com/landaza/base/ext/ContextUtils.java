/*
 * Extension helpers for Rx threading, clipboard copying and toast display. Both apply helpers
 * subscribe on the IO scheduler, observe on the main thread, and then attach an action that runs
 * when subscription happens. The loading variant builds that action from the given activity.
 * Messages go through the activity's MvpView toast when the context is a BaseActivity, and through
 * KitToast otherwise.
 */
package com.landaza.base.ext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.animation.core.k2_2;
import androidx.compose.animation.core.z1_2;
import androidx.compose.ui.graphics.colorspace.FunctionConsumer;

import app.block.CallbackAdapter;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.activity.BaseActivity;
import com.landaza.base.activity.BaseAppActivity;
import com.landaza.util.model.MvpView;

import io.reactivex.Observable;

import mainthread.MainScheduler;

import schedulers.IoScheduler;

public final class ContextUtils {

    public static Observable applyIoToMain(Observable $this$applyIoToMain) {
        Observable io = $this$applyIoToMain.subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());

        k2_2 runnable = new k2_2(4);
        return io.doOnSubscribe(new FunctionConsumer(runnable, 3));
    }

    public static Observable applyIoToMainWithLoading(Observable $this$applyIoToMainWithLoading, BaseAppActivity activity) {
        Observable io = $this$applyIoToMainWithLoading.subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());

        z1_2 runnable = new z1_2(activity, 9);
        return io.doOnSubscribe(new CallbackAdapter(runnable, 3));
    }

    public static void copyToClipboard(Context $this$copyToClipboard, String text) {
        // The confirmation text is read before the try, so a missing string resource throws to the
        // caller. Any failure while getting the clipboard, setting the clip or showing the toast
        // is swallowed, and nothing is shown.
        String copyText = $this$copyToClipboard.getString(com.landaza.common.R.string.copied);
        try {
            ClipboardManager clipboard = (ClipboardManager) $this$copyToClipboard.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            KitToast.Helper.showSimple($this$copyToClipboard, copyText, null, null, 60);
        } catch (Exception e) {
            // no-op
        }
    }

    public static final void showMessage(Context context, String text) {
        // The cast to MvpView requires that the BaseActivity also implements MvpView.
        if (context instanceof BaseActivity) {
            MvpView.ViewDefaults.showToastDefault((MvpView) context, text, false, 6);
        } else {
            KitToast.Helper.show(context, text, null, 0, 0, null, null, 1020);
        }
    }
}
