/*
 * One shared ReferralCache slot, volatile so every thread reads the latest assignment.
 */
package com.landaza.base.screenshotshare;

import app.referral.ReferralCache;

public final class ScreenshotHolder {
    public static volatile ReferralCache callbackHolder;
}
