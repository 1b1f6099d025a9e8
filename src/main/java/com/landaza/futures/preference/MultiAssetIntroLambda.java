/*
 * Shared, stateless composable content that resolves the three multi-asset mode intro strings in
 * order and passes them to AssetModeSection.BulletList.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class MultiAssetIntroLambda implements Function2 {

    public static final MultiAssetIntroLambda instance = new MultiAssetIntroLambda();

    @Override
    public final Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer)object;
        int n = ((Number)changedArg).intValue();
        // With the low changed bits equal to 2 and a composer that may skip, the strings are not
        // resolved again and the whole group is skipped.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AssetModeSection.BulletList(new String[]{StringResources.getString(composer, com.landaza.futures.R.string.future_multi_asset_mode_intro1), StringResources.getString(composer, com.landaza.futures.R.string.future_multi_asset_mode_intro2), StringResources.getString(composer, com.landaza.futures.R.string.future_multi_asset_mode_intro3)}, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
