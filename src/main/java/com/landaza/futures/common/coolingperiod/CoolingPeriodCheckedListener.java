/*
 * Reacts to the cooling-period switch. While the activity's period bean reports an active cooling
 * duration, the switch is forced back on. Otherwise, turning it on shows the option group and
 * selects a period, and turning it off hides the group.
 */
package com.landaza.futures.common.coolingperiod;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.SwitchGroupBinding;

import kotlin.NoWhenBranchMatchedException;

public final class CoolingPeriodCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final CoolingPeriodSettingActivity activity;
    public final SwitchGroupBinding binding;

    public CoolingPeriodCheckedListener(CoolingPeriodSettingActivity coolingPeriodSettingActivity, SwitchGroupBinding switchGroupBinding)
    {
        activity = coolingPeriodSettingActivity;
        binding = switchGroupBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z)
    {
        CoolingPeriodSettingActivity coolingPeriodSettingActivity = activity;
        // The flag is read fresh on each change, so the lock follows whatever bean the activity
        // currently holds.
        boolean status = coolingPeriodSettingActivity.getPeriodBean().getInCoolingDuration();

        SwitchGroupBinding switchGroupBinding = binding;
        if (status)
        {
            // During an active cooling duration the switch cannot be turned off: re-checking it
            // undoes the change, and the group's visibility is left alone.
            switchGroupBinding.toggle.setChecked(true);
            return;
        }
        if (status) {
            throw new NoWhenBranchMatchedException();
        }
        else if (z)
        {
            // Switching on shows the option group and applies period 1001 (today). Switching off only
            // hides the group and keeps the current selection.
            switchGroupBinding.group.setVisibility(View.VISIBLE);
            coolingPeriodSettingActivity.setPeriod(1001);
            return;
        }
        switchGroupBinding.group.setVisibility(View.GONE);
    }
}
