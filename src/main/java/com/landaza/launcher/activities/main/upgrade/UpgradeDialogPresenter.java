/*
 * Shows an UpgradeDialog for an ApkUpdate, using the lifecycle owner as the host activity. It
 * builds the dialog's arguments from the update, attaches an UpgradeDialogCallback and stores the
 * created dialog. A later call skips showing a second dialog while the stored one is still
 * visible.
 */
package com.landaza.launcher.activities.main.upgrade;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.data.beans.ApkUpdate;
import com.landaza.launcher.dialogs.UpgradeDialog;

import kotlin.collections.d0_2;
import kotlin.text.s_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpgradeDialogPresenter extends UpgradeHostBase {

    /**
     * Null until the first dialog is shown. After that it holds the last dialog, which is never
     * cleared here.
     */
    @Nullable
    public UpgradeDialog dialog;

    public UpgradeDialogPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public final void showUpgradeDialog(@NotNull ApkUpdate update) {
        String tip = update.updateContent;
        // An update with null or empty notes shows no dialog at all.
        if (tip == null || tip.length() == 0) return;

        // The update notes are '#'-separated; show them one per line.
        String tip2 = d0_2.P(s_2.T(update.updateContent, new String[]{"#"}, 6), "\n", null, null,
                new androidx.compose.foundation.gestures.e_2(18), 30);
        String versionTip = update.versionName;
        // Only a BaseAppActivity owner can host the dialog; with any other owner the call returns
        // without showing anything.
        BaseAppActivity host = lifecycleOwner instanceof BaseAppActivity ? (BaseAppActivity) lifecycleOwner : null;
        if (host == null) return;

        // An updateFlag of -1 marks a forced update. That makes the dialog non-dismissible and
        // makes the callback skip onRetry; any other value is optional.
        boolean force = update.updateFlag == -1;
        UpgradeDialog existing = dialog;
        if (existing != null && existing.isVisible()) return;

        UpgradeDialog created = new UpgradeDialog();
        Bundle args = new Bundle();
        args.putBoolean("arg_force_update", force);
        // arg_install_only is always false from this presenter.
        args.putBoolean("arg_install_only", false);
        args.putString("arg_tip", tip2);
        args.putString("arg_version_tip", versionTip);
        created.setArguments(args);
        created.callback = new UpgradeDialogCallback(update, host, force);
        created.setDismissible(!force);
        created.show(host.getSupportFragmentManager(), created.getTag());
        this.dialog = created;
    }
}
