/*
 * Runs one of two actions on the main activity depending on kind. Kind 0 installs the main Compose
 * content into the binding's ComposeView; any other kind switches to tab 3.
 */
package com.landaza.launcher.dex.feature.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0：设置主界面 Compose 内容；其他：切换到第 3 个标签
public final class MainContentInitializer implements Function0 {
    public final int kind;
    public final DexMainActivity activity;

    public MainContentInitializer(DexMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    DexMainActivity dexMainActivity = this.activity;
                    ComposeView composeView = dexMainActivity.binding.composeView;
                    // Set before setContent, so the composition is disposed when the view tree's
                    // lifecycle is destroyed rather than when the view detaches from its window.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                    MainComposeContent content = new MainComposeContent(dexMainActivity);
                    // MainComposeContent is wrapped as a tracked composable lambda; the integer is
                    // passed through as its key.
                    composeView.setContent(new ComposableLambdaImpl(1303974887, content, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    DexMainActivity dexMainActivity = this.activity;
                    // Same tab index as the kind 0 path of TabThreeOrDisclaimerDismissListener,
                    // but without haptic feedback.
                    dexMainActivity.switchTab(3);
                    return Unit.INSTANCE;
                }
        }
    }
}
