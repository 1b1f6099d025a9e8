package com.google.android.material.textfield;

import android.app.Dialog;
import android.view.View;

/**
 * A click listener over one captured value; kind selects what a click does.
 */
public final class a_2 implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public a_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 23:
				// The tips dialog's OK button closes it (app.dialog3.TipsDialog).
				((Dialog) target).dismiss();
				return;
			default:
				throw new IllegalStateException("Unknown click kind " + kind);
		}
	}
}
