/*
 * Implements ActivityProvider by exposing a public, mutable DexMainActivity field.
 */
package app.receivers;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

public class ActivityHolder implements ActivityProvider {

    public DexMainActivity activity;

}
