/*
 * Holds the views of the biometric and security settings layout so callers can reach each row and
 * the switch through final fields. The constructor receives each view once. getRoot returns the
 * outer ConstraintLayout, as the ViewBinding contract asks.
 */
package app.trade.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterSwitch;

/**
 * Binding of the biometric and security settings screen: the biometric switch row, the app lock
 * row and the MFA row.
 */
public final class SettingBiometricBinding implements ViewBinding {
    /**
     * The outermost view of the layout, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView securityTitleTv;

    @NonNull
    public final ConstraintLayout settingSecurityLayout;

    @NonNull
    public final ConstraintLayout settingSecurityLockLayout;

    @NonNull
    public final TextView settingSecurityLockTipTv;

    @NonNull
    public final TextView settingSecurityLockTitleTv;

    @NonNull
    public final ImageView settingSecurityMfaIvIcon;

    @NonNull
    public final ConstraintLayout settingSecurityMfaLayout;

    @NonNull
    public final TextView settingSecurityMfaTipTv;

    @NonNull
    public final AsterSwitch settingSecuritySwitch;

    /** The biometric switch, under the name some callers use. */
    @NonNull
    public final AsterSwitch biometricSwitch;

    /**
     * The parameters follow the field order. biometricSwitch has no parameter of its own and is
     * filled from settingSecuritySwitch.
     */
    public SettingBiometricBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView securityTitleTv,
            @NonNull ConstraintLayout settingSecurityLayout,
            @NonNull ConstraintLayout settingSecurityLockLayout,
            @NonNull TextView settingSecurityLockTipTv,
            @NonNull TextView settingSecurityLockTitleTv,
            @NonNull ImageView settingSecurityMfaIvIcon,
            @NonNull ConstraintLayout settingSecurityMfaLayout,
            @NonNull TextView settingSecurityMfaTipTv,
            @NonNull AsterSwitch settingSecuritySwitch
    ) {
        this.rootView = rootView;
        this.securityTitleTv = securityTitleTv;
        this.settingSecurityLayout = settingSecurityLayout;
        this.settingSecurityLockLayout = settingSecurityLockLayout;
        this.settingSecurityLockTipTv = settingSecurityLockTipTv;
        this.settingSecurityLockTitleTv = settingSecurityLockTitleTv;
        this.settingSecurityMfaIvIcon = settingSecurityMfaIvIcon;
        this.settingSecurityMfaLayout = settingSecurityMfaLayout;
        this.settingSecurityMfaTipTv = settingSecurityMfaTipTv;
        this.settingSecuritySwitch = settingSecuritySwitch;
        // Both fields point at one and the same AsterSwitch, so a listener or checked state set
        // through either name affects that single switch.
        this.biometricSwitch = settingSecuritySwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout on every call, since rootView is final.
        return rootView;
    }
}
