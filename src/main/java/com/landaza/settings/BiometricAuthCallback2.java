package com.landaza.settings;

import androidx.biometric.BiometricPrompt;

import app.trade.binding.SettingBiometricBinding;
import biometric.BiometricPrefs;
import com.landaza.util.AppConfig;
import io.sentry.android.core.b1_2;
import app.settings2.StorageManager;

/**
 * 生物识别认证回调
 *
 * 继承自BiometricPrompt的AuthenticationCallback，处理生物识别认证的成功和失败回调
 */
public final class BiometricAuthCallback2 extends BiometricPrompt.AuthenticationCallback {
    /**
     * enable is the switch state the user asked for. Success stores it; an error sets
     * the switch back to the opposite.
     */
    public final boolean enable;
    public final SettingBiometricActivity activity;

    public BiometricAuthCallback2(SettingBiometricActivity settingBiometricActivity, boolean enable) {
        super();
        this.enable = enable;
        this.activity = settingBiometricActivity;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        SettingBiometricActivity settingBiometricActivity = this.activity;
        String str = settingBiometricActivity.getScreenName();
        String message = "生物识别认证错误: " + errString;
        if (AppConfig.debugEnabled) {
            b1_2.c(str, message);
        }
        // Reverting keeps the switch in step with the stored preference, which the error path
        // leaves unchanged.
        settingBiometricActivity.setSwitchChecked(!this.enable);
        SettingBiometricBinding settingBiometricBinding = settingBiometricActivity.binding;
        if (settingBiometricBinding == null) {
            settingBiometricBinding = null;
        }
        settingBiometricBinding.biometricSwitch.setEnabled(true);
    }

    @Override
    public final void onAuthenticationFailed() {
        SettingBiometricActivity settingBiometricActivity = this.activity;
        String str = settingBiometricActivity.getScreenName();
        String message = "生物识别认证失败";
        if (AppConfig.debugEnabled) {
            b1_2.c(str, message);
        }
        // BiometricPrompt calls this for each rejected attempt while the prompt can stay open, so
        // a single miss keeps the requested state and leaves the switch locked until the prompt ends.
        settingBiometricActivity.setSwitchChecked(this.enable);
        SettingBiometricBinding settingBiometricBinding = settingBiometricActivity.binding;
        if (settingBiometricBinding == null) {
            settingBiometricBinding = null;
        }
        settingBiometricBinding.biometricSwitch.setEnabled(false);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        final SettingBiometricActivity settingBiometricActivity = this.activity;

        if (this.enable) {
            String str = settingBiometricActivity.getScreenName();
            String message = "生物识别认证成功 - 启用生物识别";
            if (AppConfig.debugEnabled) {
                b1_2.c(str, message);
            }

            // 执行启用生物识别的完整流程
            StorageManager.Initializer.getInstance();
            // In both branches the preference is stored before the switch and dappUpdateBiometricState
            // are updated.
            BiometricPrefs.setBiometricEnabled(true);
            settingBiometricActivity.setSwitchChecked(true);
            SettingBiometricActivity.dappUpdateBiometricState(settingBiometricActivity, true);
        } else {
            StorageManager.Initializer.getInstance();
            BiometricPrefs.setBiometricEnabled(false);

            // 执行禁用生物识别的完整流程
            settingBiometricActivity.setSwitchChecked(false);
            SettingBiometricActivity.dappUpdateBiometricState(settingBiometricActivity, false);
        }
        SettingBiometricBinding settingBiometricBinding = settingBiometricActivity.binding;
        if (settingBiometricBinding == null) {
            settingBiometricBinding = null;
        }
        // Success and error end by re-enabling the switch, whatever the result.
        settingBiometricBinding.biometricSwitch.setEnabled(true);
    }
}
