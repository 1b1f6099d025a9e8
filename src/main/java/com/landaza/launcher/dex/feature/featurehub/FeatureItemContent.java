/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. Mode 0 passes a feature item, click action, modifier, two flags and trailing content
 * to FeatureHubKt2.FeatureItemCard. Mode 1 passes an icon, title, subtitle, two flags and a change
 * callback to PushPermissionBanners.showSettingsToggleRow. The two modes share the fields, so each
 * field's real type depends on mode.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;
import com.landaza.notification.PushPermissionBanners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeatureItemContent implements Function2 {
    /**
     * Each field name gives both readings, the mode-0 meaning first and the mode-1 meaning second.
     */
    public final Object itemOrIcon;
    public final boolean firstFlag;
    public final Object actionOrTitle;
    public final Object modifierOrSubtitle;
    public final boolean secondFlag;
    /**
     * Holds the trailing Function2 in mode 0 and the Function1 change callback in mode 1.
     */
    public final kotlin.Function callback;
    public final int changed;
    public final int defaults;
    /**
     * Only the constructors set mode, to 0 or 1. That value alone ties the field types to the
     * casts in invoke, and a mismatch would throw ClassCastException.
     */
    public final int mode;

    public FeatureItemContent(
            androidx.compose.ui.graphics.vector.c icon,
            String title,
            String subtitle,
            boolean firstFlag,
            Function1 onChange,
            boolean secondFlag,
            int changed,
            int defaults) {
        this.mode = 1;
        this.itemOrIcon = icon;
        this.actionOrTitle = title;
        this.modifierOrSubtitle = subtitle;
        this.firstFlag = firstFlag;
        this.callback = onChange;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any mode other than 0 takes the toggle-row path.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p0;
                // Both paths pass changed with bit 0 set and pass defaults unchanged.
                int changedFlags = com.google.firebase.b_2.p(this.changed | 1);
                FeatureHubKt2.FeatureItemCard(
                        (FeatureItem) this.itemOrIcon,
                        (Function0) this.actionOrTitle,
                        (androidx.compose.ui.j_2) this.modifierOrSubtitle,
                        this.firstFlag,
                        this.secondFlag,
                        (Function2) this.callback,
                        (androidx.compose.runtime.k_2) composer,
                        changedFlags,
                        this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int changedFlags = com.google.firebase.b_2.p(this.changed | 1);
                // The title string comes second and the subtitle third. firstFlag comes before the
                // callback and secondFlag after it, in the same order as the constructor's
                // parameters.
                PushPermissionBanners.showSettingsToggleRow(
                        (androidx.compose.ui.graphics.vector.c) this.itemOrIcon,
                        (String) this.actionOrTitle,
                        (String) this.modifierOrSubtitle,
                        this.firstFlag,
                        (Function1) this.callback,
                        this.secondFlag,
                        composer,
                        changedFlags,
                        this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public FeatureItemContent(
            FeatureItem featureItem,
            Function0 onClick,
            Modifier modifier,
            boolean firstFlag,
            boolean secondFlag,
            Function2 trailing,
            int changed,
            int defaults) {
        this.mode = 0;
        this.itemOrIcon = featureItem;
        this.actionOrTitle = onClick;
        this.modifierOrSubtitle = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }
}
