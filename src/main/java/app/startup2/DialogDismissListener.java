/*
 * Resets SlowInitializerChecker.warningShown when a dialog is dismissed, which lets a later check
 * show a warning again.
 */
package app.startup2;

import android.content.DialogInterface;

/**
 * 性能警告弹窗关闭监听器
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SlowInitializerChecker.warningShown = false;
    }
}
