package com.landaza.launcher.activities.language;

import android.view.View;

import kotlin.reflect.m_2;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class LanguageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the activity's delegated property metadata; the click has no other effect.
        m_2<Object>[] properties = LanguageActivity.delegatedProperties;
    }
}
