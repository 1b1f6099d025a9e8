/*
 * One listener type serves both a main-activity tab button and the disclaimer dialog's close
 * button. The target holds the activity or the dialog to match kind.
 */
package com.landaza.launcher.dex.feature.main;

import android.view.View;

import com.landaza.launcher.dex.splash.DexDisclaimerDialog;
import com.landaza.util.ext.ViewExtKt;

// kind 0：切换到第 3 个标签；其他：关闭免责声明对话框
public final class TabThreeOrDisclaimerDismissListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast on each click, so passing an object of the wrong type for kind throws
     * ClassCastException.
     */
    public final Object target;

    public TabThreeOrDisclaimerDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DexMainActivity activity = (DexMainActivity) this.target;
                    ViewExtKt.performHaptic(view);
                    activity.switchTab(3);
                    return;
                }
            default:
                ((DexDisclaimerDialog) this.target).dismissAllowingStateLoss();
                return;
        }
    }
}
