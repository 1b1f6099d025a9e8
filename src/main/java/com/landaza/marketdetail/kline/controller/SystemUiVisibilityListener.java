/*
 * Keeps a view's system UI visibility at 5894 by writing that value back whenever a change reports
 * anything else.
 */
package com.landaza.marketdetail.kline.controller;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    // Re-applies the full-screen flags whenever the system changes them.
    @Override
    public final void onSystemUiVisibilityChange(int i) {
        // A report of exactly 5894 needs no write.
        if (5894 != i) {
            this.view.setSystemUiVisibility(5894);
        }
    }
}
