/*
 * Dismiss callback chosen by a type code: 0 finishes a ScreenShotActivityWithoutSingleTask target,
 * and any other value casts the target to o0_2 and calls invoke on it.
 */
package com.landaza.launcher.activities.share;

import android.content.DialogInterface;

import androidx.compose.foundation.o0_2;


public final class TaskDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public TaskDismissListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The target's runtime class must match the type code, or the cast fails with a
        // ClassCastException when the dialog is dismissed.
        switch (this.type) {
            case 0:
                ScreenShotActivityWithoutSingleTask screenShotActivityWithoutSingleTask = (ScreenShotActivityWithoutSingleTask) this.target;
                screenShotActivityWithoutSingleTask.finish();
                return;
            default:
                ((o0_2) this.target).invoke();
                return;
        }
    }
}
