package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.landaza.launcher.activities.main.SettingAboutActivity;
import com.landaza.marketdetail.kline.controller.DeferredAction;
import com.landaza.settings.SettingFragment;
import com.velnenor.android.uikit.datepicker.TimePickerView;

/**
 * A click listener over one captured value; kind selects what a click does. Bottom sheets hold one
 * as their action listener.
 */
public final class u_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public u_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 12: {
				// The settings' about row opens the about screen.
				SettingFragment fragment = (SettingFragment) target;
				fragment.startActivity(new Intent(fragment.requireContext(), SettingAboutActivity.class));
				return;
			}
			case 14:
				// "Cancel all" of the open orders: DeferredAction's kind 10 cancels them.
				new DeferredAction(target, 10).invoke();
				return;
			case 21:
				// The time picker's cancel closes it without a choice.
				((TimePickerView) target).dismiss();
				return;
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}
}
