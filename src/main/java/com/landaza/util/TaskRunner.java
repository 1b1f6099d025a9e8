/*
 * Packs one of five unrelated jobs into a Runnable. taskType picks the job, and run() casts first
 * and second to the types that job expects, so a mismatched pair fails with ClassCastException
 * when run. Type 0 runs a throttled action and 1 handles a 401 logout. Type 2 runs a deferred task
 * and logs its failure, and 3 injects a page-load reporting script into a WebView. Any other value
 * adjusts a bottom sheet for edge-to-edge insets.
 */
package com.landaza.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.foundation.gestures.e1_2;
import androidx.compose.foundation.o0_2;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import app.prefs.types.SessionCleaner;
import broadcast.LocalBroadcastRegistry;
import ui.edgetoedge.EdgeToEdgeUtils;
import app.state.LoginState;
import app.ui.MultiCallbackHelper;
import app.settings2.StorageManager;
import router.RouteRequest;
import webmonitor.ScriptResultCallback;

import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment;
import com.landaza.base.manager.LoginManager;
import com.landaza.futures.trade.component.DeferredTask;
import com.landaza.util.ext.StringExt;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class TaskRunner implements Runnable {
    // Selects which task run() performs with the two stored arguments.
    public final int taskType;
    public final Object first;
    public final Object second;

    public TaskRunner(int taskType, Object obj, Object obj2) {
        this.taskType = taskType;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ThrottleKey throttleKey = (ThrottleKey) this.first;
                o0_2 action = (o0_2) this.second;
                // lastRunTimes gets the start time in epoch milliseconds before the action runs.
                // The key leaves pendingTasks only after the action returns, and stays there if it
                // throws.
                ThrottleRegistry.lastRunTimes.put(throttleKey, Long.valueOf(System.currentTimeMillis()));
                action.invoke();
                ThrottleRegistry.pendingTasks.remove(throttleKey);
                break;
            case 1:
                String loginOutMsg = (String) this.first;
                Activity activity = (Activity) this.second;
                // The session is cleared every time (reason "401-flutter"), even when the
                // forbidden-token route below is skipped.
                SessionCleaner.clear(StorageManager.Initializer.getInstance(), "401-flutter");
                // The forbidden-token screen opens only when LoginManager does not report a login
                // as required; the message goes along as "loginOutMsg".
                if (!LoginManager.INSTANCE.getLoginRequired()) {
                    RouteRequest routeRequest = new RouteRequest();
                    routeRequest.path("/login/tokenForbidden");
                    routeRequest.putString("loginOutMsg", loginOutMsg);
                    routeRequest.navigate();
                }
                LocalBroadcastRegistry localBroadcaster = LocalBroadcastRegistry.getInstance(activity);
                Intent intent = new Intent("http401");
                // The broadcast always goes out; the message extra is attached only when
                // StringExt.hasValue accepts it.
                if (StringExt.hasValue(loginOutMsg)) {
                    intent.putExtra("loginOutMsg", loginOutMsg);
                }
                localBroadcaster.sendBroadcast(intent);
                // The user state is set to logged out before the activity is finished, which is
                // the last step.
                LoginManager.INSTANCE.setUserState(new LoginState(false));
                activity.finish();
                break;
            case 2:
                DeferredTask deferredTask = (DeferredTask) this.first;
                SentryOptions options = (SentryOptions) this.second;
                try {
                    // Any Throwable is logged at ERROR through the Sentry options' logger and not
                    // rethrown.
                    deferredTask.run();
                } catch (Throwable e) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", e);
                }
                break;
            case 3:
                WebView webView = (WebView) this.first;
                // The script waits for DOMContentLoaded and skips about:blank. It passes a bridge
                // object on window a JSON string with url and loadEndTime, plus firstPage=true
                // when history length is at most 1. It then removes its listener so it reports
                // once, and a bridge failure only logs to the console.
                webView.evaluateJavascript("(function(){function needReport(){if(window.location.href===\"about:blank\"){return false}return true}function formatMonitorParams(params){if(window.history.length<=1){params.firstPage=true}params.url=window.location.href;params.loadEndTime=new Date().getTime();return JSON.stringify(params)}function onDomContentLoaded(){if(!needReport()){console.log(\"don't need report\");return}var params={};try{console.log(\"noticeContentLoadedEnd start\");window.AsterMagicalJourney.noticeContentLoadedEnd(formatMonitorParams(params));console.log(\"noticeContentLoadedEnd end\")}catch(error){console.log(\"noticeContentLoadedEnd end failed\")}window.removeEventListener(\"DOMContentLoaded\",onDomContentLoaded)}window.addEventListener(\"DOMContentLoaded\",onDomContentLoaded)})();", new ScriptResultCallback());
                break;
            default:
                DialogFragment baseSwipeBottomSheetDialogFragment = (BaseSwipeBottomSheetDialogFragment) this.first;
                View view = (View) this.second;
                Dialog dialog = baseSwipeBottomSheetDialogFragment.getDialog();
                // Nothing happens until the dialog and its window exist, for example if this runs
                // before the fragment has created its dialog.
                if (!(dialog == null || dialog.getWindow() == null)) {
                    Window window = dialog.getWindow();
                    EdgeToEdgeUtils.enableEdgeToEdge(window);
                    // Walk up three levels of the bottom sheet's parents to reset their insets handling.
                    ViewParent viewParent = view.getParent();
                    // Each step keeps a parent only if it is a View; a non-View parent ends the
                    // walk, and the later levels stay null.
                    View view2 = (View) (viewParent instanceof View ? viewParent : null);
                    ViewParent parent = view2 != null ? view2.getParent() : null;
                    View view3 = (View) (parent instanceof View ? parent : null);
                    ViewParent parent2 = view3 != null ? view3.getParent() : null;
                    View view4 = (View) (parent2 instanceof View ? parent2 : null);
                    // The third level stops fitting system windows and drops its bottom padding.
                    if (view4 != null) {
                        view4.setFitsSystemWindows(false);
                        view4.setPadding(view4.getPaddingLeft(), view4.getPaddingTop(), view4.getPaddingRight(), 0);
                    }
                    if (view3 != null) {
                        ViewCompat.setOnApplyWindowInsetsListener(view3, new MultiCallbackHelper(18));
                    }
                    if (view2 != null) {
                        ViewCompat.setOnApplyWindowInsetsListener(view2, new e1_2(19));
                        // The direct parent also loses its bottom padding and keeps its other
                        // sides.
                        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), 0);
                    }
                    // Asks for a fresh insets pass so the listeners just installed take effect
                    // now.
                    ViewCompat.requestApplyInsets(view);
                    break;
                }
                break;
        }
    }
}
