package com.landaza.launcher.dex.feature.main;

/**
 * The injection entry point of the main screen as the app's component lists it: the component
 * that implements it injects {@link DexMainActivity} (see {@link GridAdjustSheetKt}).
 */
public interface ActivityInjector extends GridAdjustSheetKt {
}
