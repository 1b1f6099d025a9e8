package com.google.android.material.datepicker;

import android.view.View;

import com.landaza.market.activities.zone.tab.cap.SoftRadioButton;

import kotlin.jvm.functions.Function2;

/**
 * A click listener over one captured value; kind selects what a click does.
 */
public final class t_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public t_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 28: {
				// Each click moves the sort button on: none, then down, then up, then none again,
				// and tells the listener the new status.
				SoftRadioButton button = (SoftRadioButton) target;
				int current = button.getCheckStatusCurrent();
				int next = current == SoftRadioButton.getSTATUS_NONE() ? SoftRadioButton.getSTATUS_DOWN()
						: current == SoftRadioButton.getSTATUS_DOWN() ? SoftRadioButton.getSTATUS_UP()
						: SoftRadioButton.getSTATUS_NONE();
				button.updateCheckStatus(next, false);
				Function2 listener = button.getOnCheckedChangeListener();
				if (listener != null) {
					listener.invoke(button, next);
				}
				return;
			}
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}
}
