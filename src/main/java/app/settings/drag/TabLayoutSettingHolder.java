/*
 * Keeps a reference to the tab layout settings activity and has no behaviour of its own.
 */
package app.settings.drag;

import com.landaza.futures.common.preference.PositionTabLayoutSettingActivity;

public final class TabLayoutSettingHolder {
    public final PositionTabLayoutSettingActivity activity;

    public TabLayoutSettingHolder(PositionTabLayoutSettingActivity activity) {
        this.activity = activity;
    }
}
