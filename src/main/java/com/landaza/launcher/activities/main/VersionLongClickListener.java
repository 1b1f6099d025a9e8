/*
 * On a long press in the about screen, replaces the version text with a diagnostic string and
 * reveals a subtitle showing the base URL. The installed version name is read through the
 * application context. Three config values are then appended to it before both views of the
 * activity's binding are updated.
 */
package com.landaza.launcher.activities.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import app.binding4.ReferralCardBinding;
import app.domain.UrlBuilder;

import com.landaza.util.ApplicationHolder;
import com.landaza.util.AppConfig;

public final class VersionLongClickListener implements View.OnLongClickListener {
    public final SettingAboutActivity activity;

    public VersionLongClickListener(SettingAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        TextView tvVersion = activity.binding.valueText;
        String versionName = null;
        Context context = ApplicationHolder.getAppContext();
        // Looking up the package can throw, and the version name itself can be null; both cases
        // fall back to AppConfig.logTag.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Throwable e) {
            versionName = AppConfig.logTag;
        }
        if (versionName == null) {
            versionName = AppConfig.logTag;
        }
        // The result takes the form "name (logLevel-userAgent-channelName)".
        tvVersion.setText(versionName + " (" +
                "" + AppConfig.logLevel + "-"
                + AppConfig.userAgent + "-"
                + AppConfig.channelName + ")");

        SettingAboutActivity settingAboutActivity = activity;
        ReferralCardBinding referralCardBinding = settingAboutActivity.binding;
        referralCardBinding.subtitleText.setText(
                UrlBuilder.baseUrl
        );
        SettingAboutActivity settingAboutActivity2 = activity;
        ReferralCardBinding referralCardBinding2 = settingAboutActivity2.binding;
        // The subtitle stays hidden until this first long press.
        referralCardBinding2.subtitleText.setVisibility(View.VISIBLE);
        // Returning true consumes the long press, so no ordinary click is performed afterwards.
        return true;
    }
}
