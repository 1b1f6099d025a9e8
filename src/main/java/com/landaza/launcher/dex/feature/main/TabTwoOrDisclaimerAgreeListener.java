/*
 * One click listener type serves both the main activity's tab-2 button and the disclaimer dialog's
 * agree button. The target must be the activity for kind 0 and the dialog for every other kind.
 */
package com.landaza.launcher.dex.feature.main;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.landaza.launcher.dex.splash.DexDisclaimerDialog;
import com.landaza.util.ext.ViewExtKt;
import com.tencent.mmkv.MMKV;

import app.settings2.StorageManager;

// kind 0：切换到第 2 个标签；其他：记录已同意免责声明并关闭对话框
public final class TabTwoOrDisclaimerAgreeListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TabTwoOrDisclaimerAgreeListener(Object target, int kind) {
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
                    activity.switchTab(2);
                    return;
                }
            default:
                {
                    DialogFragment dialog = (DexDisclaimerDialog) this.target;
                    // The flag is written before dismissing, so a dismiss handler that reads
                    // disclaimer_agreed sees the agreement. If the store is null, nothing is
                    // written, but the dialog still closes and is treated as not agreed.
                    MMKV mmkv = StorageManager.Initializer.getInstance().kvStore.store;
                    if (mmkv != null) {
                        mmkv.putBoolean("disclaimer_agreed", true);
                    }
                    // dismissAllowingStateLoss closes the dialog even after the host's state has
                    // been saved, where a plain dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                    return;
                }
        }
    }
}
