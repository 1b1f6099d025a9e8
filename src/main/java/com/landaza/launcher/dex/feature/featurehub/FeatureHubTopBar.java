/*
 * Composable lambda for the feature hub's top bar: it shows a labeled icon button titled with the
 * feature hub page title string and passes the stored back callback as the button's action.
 */
package com.landaza.launcher.dex.feature.featurehub;

import com.landaza.ui.components.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class FeatureHubTopBar implements Function2 {
    public final Function0<Unit> $onBackClick;

    public FeatureHubTopBar(Function0<Unit> onBackClick) {
        this.$onBackClick = onBackClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        int changed = ((Number) obj2).intValue();
        // The button is skipped only when the change bits read 2 and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.i()) {
            ButtonsKt.LabeledIconButton(StringResources.stringResource(composer, com.landaza.common.R.string.feature_hub_page_title), this.$onBackClick, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
