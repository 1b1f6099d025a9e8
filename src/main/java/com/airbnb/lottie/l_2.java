package com.airbnb.lottie;

import android.widget.EditText;

import lorvero.MaxValueInputFilter;

/**
 * A posted task over one captured value; kind selects what it does.
 */
public final class l_2 implements Runnable {
	public final Object target;
	public final int kind;

	public l_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 14: {
				// A value left below the filter's minimum for 2 seconds is reset to the minimum, 2,
				// with the cursor at its end.
				EditText editText = ((MaxValueInputFilter) target).editText;
				if (editText != null) {
					editText.setText("2");
					editText.setSelection(editText.getText().length());
				}
				return;
			}
			default:
				throw new IllegalStateException("Unknown task kind " + kind);
		}
	}
}
