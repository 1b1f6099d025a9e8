package com.landaza.launcher.activities.language;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class LanguageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the activity's delegated property metadata; the click has no other effect.
        KProperty<Object>[] properties = LanguageActivity.delegatedProperties;
    }
}
