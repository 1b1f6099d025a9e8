/*
 * One checked-change listener shared by several screens; switchId picks how the target is cast and
 * what the change does. Id 0 applies a stop-market order type change on a confirmation dialog's
 * view model, and 1 keeps two checkboxes from both being on. Id 2 shows or hides four detail views
 * on a share card, 3 runs the biometric setting flow, and any other id submits a toggle request to
 * a preference view model. Each id needs a target of the class it casts to, or a
 * ClassCastException follows.
 */
package com.landaza.futures.common.features.tpsl;

import app.ui.binding.ClosePositionDialogBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.binding2.PositionShareBinding;
import app.trade.binding.SettingBiometricBinding;
import app.futures.trade.FuturesOrderConfirmViewModel;
import app.biometric.BiometricPromptFactory;
import app.settings2.StorageManager;
import app.actions.StateViewModel;
import app.actions.ToggleRequest;

import biometric.BiometricPrefs;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.ext.ViewExt;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.futures.common.preference.FuturePreferenceNotificationActivity;
import com.landaza.futures.trade.component.ComponentValueProvider;
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0;
import com.landaza.settings.BiometricAuthCallback2;
import com.landaza.settings.SettingBiometricActivity;
import com.landaza.settings.dialog.BiometricEnrollGuideDialog;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

/**
 * Shared checked-change listener; {@code switchId} selects the behaviour for {@code binding}.
 */
public final class TpslSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object binding;
    public final int switchId;

    public TpslSwitchListener(Object target, int switchId) {
        this.switchId = switchId;
        this.binding = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = switchId;
        Object target = binding;
        switch (id) {
            case 0:
                // The flag passed is the inverse of isChecked, so checking the switch passes
                // false.
                FuturesOrderConfirmViewModel.applyOrderTypeChange(((FutureBasePositionTPSLConfirmationDialog) target).getViewModel(), FutureOrderType.STOP_MARKET, !isChecked);
                return;
            case 1:
                {
                    ClosePositionDialogBinding dialogBinding = (ClosePositionDialogBinding) target;
                    // Turning this box on turns the exclusive box off; turning it off leaves the
                    // other box as it is.
                    if (isChecked && dialogBinding.exclusiveCheckBox.isChecked()) {
                        dialogBinding.exclusiveCheckBox.setChecked(false);
                    }
                    return;
                }
            case 2:
                {
                    PositionShareBinding shareBinding = (PositionShareBinding) target;
                    // Checked shows all four detail views; unchecked sets each to GONE so they
                    // take no layout space.
                    if (isChecked) {
                        ViewExt.setVisible(shareBinding.detailViewFirst, true);
                        ViewExt.setVisible(shareBinding.detailViewSecond, true);
                        ViewExt.setVisible(shareBinding.detailViewThird, true);
                        ViewExt.setVisible(shareBinding.detailViewFourth, true);
                    } else {
                        View first = shareBinding.detailViewFirst;
                        ViewExt.Companion companion = ViewExt.Companion;
                        first.setVisibility(View.GONE);
                        shareBinding.detailViewSecond.setVisibility(View.GONE);
                        shareBinding.detailViewThird.setVisibility(View.GONE);
                        shareBinding.detailViewFourth.setVisibility(View.GONE);
                    }
                    return;
                }
            case 3:
                {
                    SettingBiometricActivity activity = (SettingBiometricActivity) target;
                    String tag = activity.getTag2();
                    SettingBiometricBinding activityBinding = activity.binding;
                    String description = null;
                    // The switch stays disabled while the check runs. The toast and unsupported
                    // branches re-enable it before returning, while the enroll-guide and
                    // authentication branches return with it still disabled.
                    activityBinding.biometricSwitch.setEnabled(false);
                    // The returned status picks the branch: 0 starts authentication, 11 opens the
                    // enroll guide, 1 and 12 turn the setting off, and any other value shows a
                    // toast and then turns it off.
                    int status = new androidx.biometric.o_2(new androidx.biometric.o_2.c(activity)).a(15);
                    if (status != 0) {
                        if (status != 1) {
                            // 11: supported, but nothing enrolled yet
                            if (status == 11) {
                                // The log line is written only when debugEnabled is set.
                                if (AppConfig.debugEnabled) {
                                    b1_2.c(tag,
                                            "\u8bbe\u5907\u652f\u6301\u4f46\u672a\u5f55\u5165\u751f\u7269\u8bc6\u522b");
                                }
                                String title = activity.getString(com.landaza.common.R.string.dexwallet_settings_biometric_title);
                                String content = activity.getString(com.landaza.common.R.string.dexwallet_settings_go_open_biometric);
                                String okText = activity.getString(com.landaza.common.R.string.dexwallet_settings_go_biometric);
                                String cancelText = activity.getString(com.landaza.common.R.string.dexwallet_settings_later);
                                BiometricEnrollGuideDialog dialog = new BiometricEnrollGuideDialog();
                                // The four texts are passed as dialog arguments under these key
                                // names, so a renamed key must change in the same way where the
                                // dialog reads it.
                                Bundle bundle = new Bundle();
                                bundle.putString("extra_title", title);
                                bundle.putString("extra_content", content);
                                bundle.putString("extra_ok_text", okText);
                                bundle.putString("extra_cancel_text", cancelText);
                                dialog.setArguments(bundle);
                                // The three handler fields are set before showDialog so they are
                                // in place by the time the dialog appears.
                                dialog.contextMenuHandler = new androidx.compose.foundation.text.contextmenu.internal.d_2(13, dialog,
                                        activity);
                                dialog.componentValueProvider = new ComponentValueProvider(activity, 11);
                                dialog.skylineHelper = new SkylineDispatchFunction0(activity, 5);
                                dialog.showDialog(activity.getSupportFragmentManager(), "BiometricEnrollGuideDialog");
                                return;
                            }
                            if (status != 12) {
                                // Statuses other than 0, 1, 11 and 12 first tell the user the
                                // setting is being disabled, then repeat the same off steps as
                                // unsupported devices and return early.
                                KitToast.Companion.show(activity,
                                        ViewExt.getString(com.landaza.common.R.string.dexwallet_settings_disable_biometric),
                                        null, 0, 0, null, null, 1012);
                                StorageManager.getInstance();
                                BiometricPrefs.setBiometricEnabled(false);
                                SettingBiometricActivity.dappUpdateBiometricState(activity, false);
                                activity.binding.biometricSwitch.setEnabled(true);
                                return;
                            }
                        }
                        // 1 and 12: biometrics not supported on this device
                        if (AppConfig.debugEnabled) {
                            b1_2.c(tag, "\u8bbe\u5907\u4e0d\u652f\u6301\u751f\u7269\u8bc6\u522b");
                        }
                        // The store is made ready before the preference and the switch state are set
                        // to off.
                        StorageManager.getInstance();
                        BiometricPrefs.setBiometricEnabled(false);
                        SettingBiometricActivity.dappUpdateBiometricState(activity, false);
                        activity.binding.biometricSwitch.setEnabled(true);
                    } else {
                        if (AppConfig.debugEnabled) {
                            b1_2.c(tag,
                                    "\u8bbe\u5907\u652f\u6301\u4e14\u5df2\u5f55\u5165\u751f\u7269\u8bc6\u522b\uff0c\u5f00\u59cb\u8ba4\u8bc1");
                        }
                        // isChecked chooses the prompt title and fills the subtitle and
                        // description only when enabling; when disabling both are null.
                        // BiometricAuthCallback2 receives the requested state for handling the
                        // result.
                        BiometricPromptFactory.createPrompt(activity, new BiometricAuthCallback2(activity, isChecked))
                                .authenticate(BiometricPromptFactory.buildPromptInfo(isChecked ? activity.getString(com.landaza.common.R.string.dexwallet_settings_enable_biometric)
                                : activity.getString(com.landaza.common.R.string.dexwallet_settings_disable_biometric),
                                isChecked ? activity.getString(com.landaza.common.R.string.dexwallet_settings_subtitle_biometric) : null,
                                isChecked ? activity.getString(com.landaza.common.R.string.dexwallet_settings_desc_biometric) : description,
                                activity.getString(com.landaza.common.R.string.cancel)));
                    }
                    return;
                }
            default:
                {
                    FuturePreferenceNotificationActivity activity = (FuturePreferenceNotificationActivity) target;
                    int stableMarker = FuturePreferenceNotificationActivity.$stable;
                    StateViewModel viewModel = activity.getViewModel();
                    // The view model gets a ToggleRequest built from itself and the new checked
                    // state.
                    viewModel.submit(new ToggleRequest(viewModel, isChecked));
                    return;
                }
        }
    }
}
