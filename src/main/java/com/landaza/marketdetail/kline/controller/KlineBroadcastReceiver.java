/*
 * Dispatches three local broadcast actions to handlers supplied at construction. A gesture code is
 * turned into a GestureEvent for the open-order dispatcher. A crossline-dismiss action invokes the
 * share-page router. A floating-view-info change passes the parcelled FloatingViewInfo to the
 * lambda dispatcher. Extras are read inside try blocks whose failures become Result failures and
 * are then treated as absent, so a bad extra drops the broadcast instead of escaping the receiver.
 */
package com.landaza.marketdetail.kline.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bridge.PluginBridge;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher;
import com.landaza.futures.openorder.OpenOrderActionDispatcher;
import com.landaza.launcher.activities.share.SharePageActionRouter;

import kotlin.Result;
import kotlin.collections.r_2;

public final class KlineBroadcastReceiver extends BroadcastReceiver {
    public final LambdaDispatcher floatingViewInfoListener;
    public final OpenOrderActionDispatcher gestureListener;
    public final SharePageActionRouter crosslineDismissListener;

    public KlineBroadcastReceiver(LambdaDispatcher lambdaDispatcher, OpenOrderActionDispatcher openOrderActionDispatcher, SharePageActionRouter sharePageActionRouter) {
        this.floatingViewInfoListener = lambdaDispatcher;
        this.gestureListener = openOrderActionDispatcher;
        this.crosslineDismissListener = sharePageActionRouter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SkylinefKlinePlugin.GestureEvent gestureEvent;
        // A null intent or action, or any other action, ends the call without touching a handler.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            // The hash codes only pick a branch; each branch still checks the full action string
            // with equals.
            if (hashCode != -1596241902) {
                if (hashCode != -893198127) {
                    if (hashCode == 1167039547 && action.equals("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_KLINE_GESTURE")) {
                        Object buildMap;
                        try {
                            Result.Companion companion = Result.Companion;
                            // A missing gesture extra reads as -1.
                            buildMap = Integer.valueOf(intent.getIntExtra("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_KLINE_GESTURE", -1));
                        } catch (Throwable th) {
                            Result.Companion companion2 = Result.Companion;
                            buildMap = PluginBridge.toFailure(th);
                        }
                        Integer num = (Integer) (buildMap instanceof Result.Failure ? null : buildMap);
                        // The code is passed to r_2.A with all GestureEvent values; if that gives
                        // null, no event is sent.
                        if (num != null && (gestureEvent = r_2.A(((Number) num).intValue(), SkylinefKlinePlugin.GestureEvent.values())) != null) {
                            this.gestureListener.invoke(gestureEvent);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (action.equals("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_CROSSLINE_DISMISS")) {
                    this.crosslineDismissListener.invoke();
                    return;
                } else {
                    return;
                }
            } else if (!action.equals("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_FLOATING_VIEW_INFO_CHANGED")) {
                return;
            }
        } else {
            return;
        }
        Object buildMap2;
        try {
            Result.Companion companion3 = Result.Companion;
            buildMap2 = (FloatingViewInfo) intent.getParcelableExtra("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_FLOATING_VIEW_INFO_CHANGED");
        } catch (Throwable th2) {
            Result.Companion companion4 = Result.Companion;
            buildMap2 = PluginBridge.toFailure(th2);
        }
        // A null or unreadable FloatingViewInfo extra sends nothing.
        if (((FloatingViewInfo) (buildMap2 instanceof Result.Failure ? null : buildMap2)) != null) {
            this.floatingViewInfoListener.invoke((FloatingViewInfo) buildMap2);
        }
    }
}
