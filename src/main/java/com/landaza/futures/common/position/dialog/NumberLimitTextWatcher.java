/*
 * Strips the last character of the field's text after an edit whenever the whole text parses to a
 * number of -100 or lower. Any Throwable raised while parsing or deleting is caught and handed to
 * androidx.core.view.e_2.u, so it never escapes the listener.
 */
package com.landaza.futures.common.position.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.NumberParser;

import kotlin.Result;
import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * Removes the last typed character once the entered value is -100 or lower.
 */
public final class NumberLimitTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // A null Editable ends the callback with no change.
        if (s == null) {
            return;
        }
        try {
            Result.Companion this_$iv = Result.Companion;
            String data = s.toString();
            double margin = NumberParser.parseDouble(data);
            // The trimmed-length check only requires non-blank text, but the delete uses the
            // untrimmed length. Example: "-1005" parses to -1005, so the "5" is removed. Android
            // repeats afterTextChanged for the new "-100", which qualifies again and becomes
            // "-10", where it stops.
            if (margin <= -100.0 && kotlin.text.StringsKt.trim(data).toString().length() - 1 >= 0) {
                s.delete(data.length() - 1, data.length());
            }
            kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
            return;
        } catch (Throwable th) {
            Result.Companion this_$iv2 = Result.Companion;
            androidx.core.view.e_2.u(th);
            return;
        }
    }
}
