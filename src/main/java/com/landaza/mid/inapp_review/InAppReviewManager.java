/*
 * Decides whether to show an in-app review bottom sheet, and shows it when every check in
 * tryPromptReview passes. The checks run in a fixed order, and the first one that fails returns
 * early and logs its reason, most of them only in debug builds. In order they test the store
 * channel, Play Services, the per-session flag, days since install against a flag, the launch
 * count, a completed trade, and days since the last prompt against a cooling flag. The values come
 * from the MMKV instance in ReviewStore under install_date, launch_count, trade_completed and
 * last_prompt_date, and this method only reads them. On success it sets sessionPrompted, logs an
 * analytics event and shows the sheet.
 */
package com.landaza.mid.inapp_review;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.x_2;
import androidx.compose.animation.core.u0_2;
import androidx.compose.animation.core.y1_2;
import androidx.fragment.app.FragmentActivity;

import com.landaza.base.track.AppEventTracker;
import kotlin.jvm.functions.Function1;
import com.landaza.futures.trade.component.CallbackDispatcher;
import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.util.AppConfig;

import featureflag.InAppReviewCoolingDaysFlag;
import featureflag.InAppReviewInstallDaysFlag;
import app.log.AsterLogger;
import reviewcore.ReviewHandle;

import java.util.concurrent.TimeUnit;

public final class InAppReviewManager {

    private static final String TAG = "InAppReviewManager";

    /**
     * Checked before any store read and set just before the sheet is shown, so while it stays true
     * every later call returns at once; volatile makes a write on one thread visible to calls on
     * others.
     */
    public static volatile boolean sessionPrompted;
    public static ReviewHandle reviewHandle;
    public static final u0_2 defaultHandler = new u0_2(16);

    public static void tryPromptReview(Activity activity, ReviewTriggerEvent triggerEvent) {
        // Outside debug builds only the "play" channel may prompt; debug builds skip this and the
        // Play Services check so the flow can be tried on any install.
        if (!AppConfig.debugEnabled && !AppConfig.channelName.equals("play")) {
            AsterLogger.logInfo(TAG, "only user from google play can see in-app review prompt");
            return;
        }

        if (!AppConfig.debugEnabled) {
            boolean available = false;
            try {
                // ConnectionResult.SUCCESS is 0; any other result, or a thrown exception, leaves
                // available false.
                available = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                        activity, com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
            } catch (Exception e) {
                // A failing check counts as unavailable
            }
            if (!available) {
                AsterLogger.logInfo(TAG, "Google Play Services not available");
                return;
            }
        }

        if (sessionPrompted) {
            if (AppConfig.debugEnabled) {
                Log.d(TAG, "Already prompted this session");
            }
            return;
        }

        long installDate = ReviewStore.getStore().decodeLong("install_date");
        // Without an install time the age cannot be measured, so a 0 here blocks the prompt.
        if (installDate == 0L) {
            if (AppConfig.debugEnabled) {
                Log.d(TAG, "Install date not set");
            }
            return;
        }

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // toDays truncates: an install 2 days 23 hours ago gives 2, so with a flag of 3 the prompt
        // still waits.
        long daysSinceInstall = unit.toDays(System.currentTimeMillis() - installDate);
        int requiredInstallDays = ((Number) InAppReviewInstallDaysFlag.INSTANCE.getInstallDays()).intValue();
        if (daysSinceInstall < requiredInstallDays) {
            String message = x_2.m(daysSinceInstall, "Too early: ", " days since install");
            if (AppConfig.debugEnabled) {
                Log.d(TAG, message);
            }
            return;
        }

        // A user with 2 recorded launches fails here, and the count is logged.
        if (ReviewStore.getStore().decodeInt("launch_count") < 3) {
            String message = u0_2.l(ReviewStore.getStore().decodeInt("launch_count"), "Not enough app opens: ");
            if (AppConfig.debugEnabled) {
                Log.d(TAG, message);
            }
            return;
        }

        if (!ReviewStore.getStore().decodeBool("trade_completed")) {
            if (AppConfig.debugEnabled) {
                Log.d(TAG, "No trade completed yet");
            }
            return;
        }

        long lastPromptDate = ReviewStore.getStore().decodeLong("last_prompt_date");
        // A value of 0 means no earlier prompt and skips the cooldown. Example: a prompt 10 days
        // ago with a cooling flag of 30 gives 10 < 30, so the call returns.
        if (lastPromptDate > 0L) {
            long daysSinceLastPrompt = unit.toDays(System.currentTimeMillis() - lastPromptDate);
            int coolingDays = ((Number) InAppReviewCoolingDaysFlag.INSTANCE.getCoolingDays()).intValue();
            if (daysSinceLastPrompt < coolingDays) {
                String message = x_2.m(daysSinceLastPrompt, "Cooldown: ", " days since last prompt");
                if (AppConfig.debugEnabled) {
                    Log.d(TAG, message);
                }
                return;
            }
        }

        // The sheet needs a support FragmentManager, so a plain Activity returns here with
        // sessionPrompted still false, and a later call on a FragmentActivity can still prompt.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        // Set before the sheet is shown, so a second call made while it opens stops at the session
        // check; nothing here writes last_prompt_date.
        sessionPrompted = true;
        AppEventTracker.logEvent("in_app_review", "review_prompt_triggered",
                (Function1) new CallbackDispatcher(triggerEvent, 24));

        // The tag is the name under which the fragment manager holds the shown sheet.
        InAppReviewBottomSheet.Factory.newInstance(new PromptRateAction(fragmentActivity),
                new AirdropSwitchAction(fragmentActivity, 15), new y1_2(17))
                .show(fragmentActivity.getSupportFragmentManager(), "InAppReviewBottomSheet");
    }
}
