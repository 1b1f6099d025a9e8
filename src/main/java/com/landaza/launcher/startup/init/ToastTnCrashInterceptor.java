/*
 * Defines a crash-hunter rule that matches by class name android.widget.Toast$TN, the nested class
 * of Toast, with no message or method; caughtDevices returns null.
 */
package com.landaza.launcher.startup.init;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToastTnCrashInterceptor extends com.misanor.crashhunter.hunter.AbsHunterInterceptor {
    @Nullable
    @Override
    public ArrayList<com.misanor.crashhunter.hunter.CatchDeviceInfo> caughtDevices() {
        return null;
    }

    @NotNull
    @Override
    public com.misanor.crashhunter.hunter.CatchException caughtException() {
        return new com.misanor.crashhunter.hunter.CatchException(null, null, "android.widget.Toast$TN", null);
    }
}
