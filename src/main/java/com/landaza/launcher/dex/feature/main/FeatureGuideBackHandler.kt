/*
 * Back-press callback whose starting enabled state is chosen by the caller.
 */
package com.landaza.launcher.dex.feature.main

import androidx.activity.OnBackPressedCallback
import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate

/**
 * 返回键行为：若功能引导当前设置了回调则调用它，否则不做任何处理。
 */
internal class FeatureGuideBackHandler(enabled: Boolean) : OnBackPressedCallback(enabled) {

    /**
     * The safe cast skips null and any non-Function0 value, so while enabled the press is consumed
     * with no action.
     */
    override fun handleOnBackPressed() {
        (DexFeatureGuideGate.guideNavigator as? Function0<*>)?.invoke()
    }
}
