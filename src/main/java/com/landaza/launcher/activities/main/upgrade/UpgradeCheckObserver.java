/*
 * Receives the response of an upgrade check for an UpgradeViewModel. onValue unwraps the ApkUpdate
 * and forwards it to the ApkUpdateBlock service when one is registered. It then either publishes
 * the update on apkUpdateLiveData or sets forceUpdateLiveData to true.
 */
package com.landaza.launcher.activities.main.upgrade;

import androidx.lifecycle.MutableLiveData;

import app.derivatives.ApkUpdateBlock;
import app.format.TimeUtils;
import app.observer.ResultObserver;
import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.data.beans.ApkUpdate;
import com.landaza.util.AppConfig;
import response.ResponseWrapper;

import io.sentry.android.core.b1_2;

public final class UpgradeCheckObserver extends ResultObserver {

    public final UpgradeViewModel viewModel;

    public UpgradeCheckObserver(UpgradeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onEmit() {
        // Resets the view model's requested flag once the request ends, so a later check can run.
        viewModel.setRequested(false);
    }

    @Override
    public final void onValue(Object o) {
        ResponseWrapper rw = (ResponseWrapper) o;
        UpgradeViewModel vm = viewModel;
        MutableLiveData<Boolean> forceUpdateLiveData = vm.forceUpdateLiveData;
        ApkUpdate localUpdate = null;
        // A null wrapper leaves the update null, and a null update takes the forceUpdateLiveData
        // branch below.
        if (rw != null) localUpdate = (ApkUpdate) rw.result;
        ApkUpdate it = localUpdate;
        // The service gets the update before any version check, even when the update is null.
        ServiceHandle handle = DataCentral.getService(ApkUpdateBlock.class, true);
        if (handle != null) {
            ((ApkUpdateBlock) handle).update(it);
        }
        String it2 = it != null ? it.versionCode : null;
        if (it2 == null) {
            forceUpdateLiveData.setValue(true);
        } else {
            try {
                // The update is published only when updateFlag is nonzero and the parsed
                // versionCode is greater than AppConfig.logLevel. For example, versionCode "120"
                // with logLevel 100 publishes it, while "100" sets forceUpdateLiveData to true.
                if (it == null || it.updateFlag == 0 || AppConfig.logLevel >= TimeUtils.parseInt(it.versionCode)) {
                    forceUpdateLiveData.setValue(true);
                } else {
                    vm.apkUpdateLiveData.setValue(it);
                }
            } catch (NumberFormatException e) {
                String it3 = e.toString();
                if (AppConfig.DEBUG) {
                    b1_2.c("checkUpgrade", it3);
                }
            }
        }
    }
}
