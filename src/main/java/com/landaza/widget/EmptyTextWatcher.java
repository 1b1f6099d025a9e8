/*
 * Gives subclasses a TextWatcher whose before-change and on-change callbacks do nothing and cannot
 * be overridden, so only afterTextChanged is left to implement.
 */
package com.landaza.widget;

import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public abstract class EmptyTextWatcher implements TextWatcher {
	@Override
	public final void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {
	}
}
