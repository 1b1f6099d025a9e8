package com.google.android.material.datepicker;

import android.view.View;

/**
 * A click listener over one captured value; kind selects what a click does. Bottom sheets hold one
 * as their action listener. The kinds its callers use (12, 14, 21) belong to screens that are not
 * in the build yet and are added with them.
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
		throw new IllegalStateException("Unknown click kind " + kind);
	}
}
