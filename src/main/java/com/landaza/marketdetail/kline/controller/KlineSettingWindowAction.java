package com.landaza.marketdetail.kline.controller;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;

import com.landaza.marketdetail.component.KlineComponentFragment;
import com.landaza.marketdetail.kline.KLineTypeControllerView;
import com.landaza.util.ext.DimenExt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 opens the kline setting window and needs a KLineController target. Any other mode
 * returns 238 dp in pixels and needs an Activity target. A mismatched target type makes the cast
 * throw.
 */
public final class KlineSettingWindowAction implements Function0 {
    public final int mode;
    public final Object target;

    public KlineSettingWindowAction(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                KLineController kLineControllerBase = (KLineController) this.target;
                KLineTypeControllerView kLineTypeControllerView = kLineControllerBase.typeView;
                // A missing type view is a setup error and throws even when no host is set.
                if (kLineTypeControllerView == null) {
                    throw new IllegalStateException("Must set controller View first.");
                }
                KlineComponentFragment.KlineHost klineHost = kLineControllerBase.provider;
                // With no host set, nothing opens and no error is raised.
                if (klineHost != null) {
                    FragmentManager childFragmentManager = klineHost.getOwner().getChildFragmentManager();
                    if (childFragmentManager != null) {
                        KlineComponentFragment.KlineHost klineHost2 = kLineControllerBase.provider;
                        LifecycleOwner lifecycleOwnerRequireActivity = klineHost2 != null ? klineHost2.getOwner().requireActivity() : null;
                        if (lifecycleOwnerRequireActivity != null) {
                            // The work is handed to LifecycleKt.getCoroutineScope with the activity's lifecycle, not the
                            // fragment's.
                            // The started block is the first commit's KLineSettingWindowOpener (same three
                            // captures, built by nothing else): its suspend open() shows the dialog.
                            KLineSettingWindowOpener opener = new KLineSettingWindowOpener(kLineControllerBase, kLineTypeControllerView, childFragmentManager);
                            LifecycleKt.getCoroutineScope(lifecycleOwnerRequireActivity.getLifecycle()).launchWhenStarted((scope, continuation) -> opener.open((Continuation) continuation));
                        }
                    }
                }
                return unit;
            default:
                return DimenExt.dipToPx((Activity) this.target, 238.0f);
        }
    }
}
