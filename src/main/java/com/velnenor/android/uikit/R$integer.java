package com.velnenor.android.uikit;

/**
 * This holds the ID of an integer resource. Read the number with Resources.getInteger; 2131427405
 * itself is not the value.
 */
public final class R$integer {
    public static final int uikit_button_radius_default_dp = 2131427405;
}
