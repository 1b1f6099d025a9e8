/*
 * Reduces a TextWatcher to one callback that receives the whole current text on each change. The
 * before and after hooks are final no-ops.
 */
package com.landaza.util.model;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeWatcher implements TextWatcher {
	public abstract void onTextChangeValue(CharSequence text);

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// s is the full text after the edit, not just the inserted span.
		onTextChangeValue(s);
	}
}
