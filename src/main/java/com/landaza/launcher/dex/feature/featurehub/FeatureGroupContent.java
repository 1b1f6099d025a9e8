/*
 * Invoking it as a Function2 of composer and an int forwards the captured category, editing flag,
 * selected items, item action and toggle callbacks, showActions flag and modifier to
 * FeatureCategorySection.RenderCategory.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each invocation renders from the same final fields, so showing different values needs a new
 * instance.
 */
public final class FeatureGroupContent implements Function2 {

    public final FeatureCategory category;

    public final boolean editing;

    public final List selectedItems;

    public final Function2 onItemAction;
    public final Function1 onItemToggle;

    public final boolean showActions;

    public final j_2 modifier;

    public FeatureGroupContent(FeatureCategory featureCategory, boolean editing, List selectedItems, Function2 onItemAction, Function1 onItemToggle, boolean showActions, j_2 modifier, int i10) {
        this.category = featureCategory;
        this.editing = editing;
        this.selectedItems = selectedItems;
        this.onItemAction = onItemAction;
        this.onItemToggle = onItemToggle;
        this.showActions = showActions;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The last argument to RenderCategory is the result of com.google.firebase.b_2.p(1),
        // whatever int was passed to invoke.
        int iP = com.google.firebase.b_2.p(1);
        FeatureCategorySection.RenderCategory(this.category, this.editing, this.selectedItems, this.onItemAction, this.onItemToggle, this.showActions, this.modifier, composer, iP);
        return Unit.INSTANCE;
    }
}
