package com.landaza.launcher.init.prefetch.layout;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

/**
 * The startup step that inflates layouts ahead of use (SlowInitializerChecker names it). Only its
 * inflate-finished callback is called here (text/b1_2 kind 2, a three-argument lambda of the view, its
 * layout id and the parent): AsyncLayoutInflaterManager caches the preloaded view itself after the
 * callback, so the callback has nothing more to do with it.
 */
public final class PreloadViewInitializer {
    private PreloadViewInitializer() {
    }

    public static Unit initializeView(View view, int layoutRes, ViewGroup parent) {
        return Unit.INSTANCE;
    }
}
